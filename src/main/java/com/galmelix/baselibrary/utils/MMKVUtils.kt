package com.galmelix.baselibrary.utils

import com.tencent.mmkv.MMKV

import java.util.Collections
import java.util.HashMap

/**
 * Instances are created only through getInstance, which keys them by MMKV id.
 */
class MMKVUtils private constructor(idName: String) {

    companion object {
        /**
         * This holds one wrapper per id for the life of the process, and entries are never
         * removed. Repeated getInstance calls with the same id return the same object.
         */
        private val mutableMap: MutableMap<String, MMKVUtils> = HashMap()
        /**
         * Null, empty or all-whitespace names count as blank, e.g. "  " gives true and " a" gives
         * false.
         */
        private fun isSpace(s: String?): Boolean {
            if (s == null) return true
            var i = 0
            val len = s.length
            while (i < len) {
                if (!Character.isWhitespace(s[i])) {
                    return false
                }
                ++i
            }
            return true
        }
        val instance:MMKVUtils  get() {
            return getInstance("")
        }
        fun getInstance(spName: String = ""): MMKVUtils {
            var idName = spName
            // Blank names share the default id, so getInstance(""), getInstance(" ") and instance
            // all return the same wrapper.
            if (isSpace(spName)) {
                idName = "mmkvUtils"
            }
            var spUtils = mutableMap[idName]
            if (spUtils == null) {
                spUtils = MMKVUtils(idName)
                mutableMap[idName] = spUtils
            }
            return spUtils
        }
    }
    /**
     * Stays null when opening failed. Every put then does nothing, and every getter, contains and
     * commit returns null instead of a value or false.
     */
    private var mmkv: MMKV?  = null

    /**
     * Remove all preferences from file.
     */
    fun clear() {
        if (mmkv != null) {
            mmkv!!.clearAll()
        }
    }

    /**
     * Return whether the preferences contain preference.
     *
     * @param key The key of preference.
     * @return `true`: yes<br></br>`false`: no
     */
    fun contains(key: String?): Boolean? {
        // Null here means the store is unavailable, which is distinct from false for a missing
        // key.
        return if (mmkv != null) {
            mmkv!!.contains(key)
        } else null
    }

    /**
     * Return all values in the preferences file.
     *
     * @return return all values in the preferences file.
     */
    fun getAll(): Map<String?, *>? {
        return if (mmkv != null) {
            mmkv!!.getAll()
        } else null
    }

    /**
     * Retrieve a boolean value from the preferences.
     *
     * @return The preference's value if exists, or true otherwise.
     */
    fun getBoolean(key:String?): Boolean? {
        // A missing key reads as true, not false.
        return getBoolean(key, true)
    }

    /**
     * Retrieve a float value from the preferences.
     *
     * @return The preference's value if exists, or -1 otherwise.
     */
    fun getFloat(key:String?): Float? {
        // A stored -1 cannot be told apart from a missing key.
        return getFloat(key, -1f)
    }

    /**
     * Retrieve a int value from the preferences.
     *
     * @return The preference's value if exists, or -1 otherwise.
     */
    fun getInt(key: String?): Int? {
        return getInt(key, -1)
    }

    /**
     * Retrieve a long value from the preferences.
     *
     * @return The preference's value if exists, or -1 otherwise.
     */
    fun getLong(key: String?): Long? {
        return getLong(key, -1L)
    }

    /**
     * Retrieve a String value from the preferences.
     *
     * @return The preference's value if exists, or an empty string otherwise.
     */
    fun getString(key:String?): String? {
        // A missing key reads as an empty string, never null, while the store is open.
        return getString(key, "")
    }

    /**
     * Retrieve a set of String values from the preferences.
     *
     * @return The preference's values if exists, or an empty set otherwise.
     */
    fun getStringSet(key: String?): Set<String?>? {
        // The default set is immutable, so callers must copy it before adding to it.
        return getStringSet(key, Collections.emptySet())
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    fun put(key: String?,value:String?) {
        if (mmkv != null) {
            // The encode result is dropped here. Use commit to learn whether the write succeeded.
            mmkv!!.encode(key, value)
        }
    }

    /**
     * Remove the preference from the config file.
     *
     * @param key The key of the preference.
     */
    fun remove(key: String?) {
        if (mmkv != null) {
            mmkv!!.remove(key)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key:String?, value:String?): Boolean? {
        return if (mmkv != null) {
            mmkv!!.encode(key, value)
        } else null
    }

    /**
     * Retrieve a boolean value from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getBoolean(key: String?, default: Boolean): Boolean? {
        return if (mmkv != null) {
            mmkv!!.decodeBool(key, default)
        } else null
    }

    /**
     * Retrieve a float value from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getFloat(key: String?, default: Float): Float? {
        return if (mmkv != null) {
            mmkv!!.decodeFloat(key, default)
        } else null
    }

    /**
     * Retrieve a int value from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getInt(key: String?, default:Int): Int? {
        return if (mmkv != null) {
            mmkv!!.getInt(key, default)
        } else null
    }

    /**
     * Retrieve a long value from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getLong(key: String?, default: Long): Long? {
        return if (mmkv != null) {
            mmkv!!.decodeLong(key, default)
        } else null
    }

    /**
     * Retrieve a String value from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getString(key: String?, default: String?): String? {
        return if (mmkv != null) {
            mmkv!!.decodeString(key, default)
        } else null
    }

    /**
     * Retrieve a set of String values from the preferences.
     *
     * @param key     The key of the preference.
     * @param default The default value.
     * @return The preference's value if exists, or `default` otherwise.
     */
    fun getStringSet(key: String?, default: Set<String?>): Set<String?>? {
        return if (mmkv != null) {
            mmkv!!.getStringSet(key, default)
        } else null
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    fun put(key: String?, value: Int) {
        if (mmkv != null) {
            mmkv!!.encode(key, value)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key: String?, value: Int): Boolean? {
        return if (mmkv != null) {
            mmkv!!.encode(key, value)
        } else null
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    fun put(key: String?, value: Long) {
        if (mmkv != null) {
            mmkv!!.encode(key, value)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key: String?, value: Long): Boolean? {
        return if (mmkv != null) {
            mmkv!!.encode(key, value)
        } else null
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    fun put(key: String?, value: Float) {
        if (mmkv != null) {
            mmkv!!.encode(key, value)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key: String?, value: Float): Boolean? {
        return if (mmkv != null) {
            mmkv!!.encode(key, value)
        } else null
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     */
    fun put(key: String?, value: Boolean) {
        if (mmkv != null) {
            mmkv!!.encode(key, value)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key   The key of the preference.
     * @param value The value of the preference.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key: String?, value: Boolean): Boolean? {
        return if (mmkv != null) {
            mmkv!!.encode(key, value)
        } else null
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key    The key of the preference.
     * @param values The set of String values of preferences.
     */
    fun put(key: String?, values: Set<String?>) {
        if (mmkv != null) {
            mmkv!!.encode(key, values)
        }
    }

    /**
     * Set the value of the preference config file.
     *
     * @param key    The key of the preference.
     * @param values The set of String values of preferences.
     * @return `true`: success<br></br>`false`: fail
     */
    fun commit(key: String?, values: Set<String?>): Boolean? {
        if (mmkv != null) {
            // This goes through the editor instead of encode. The safe calls make the result null
            // rather than throwing if the editor or its put returns null.
            return mmkv!!.edit()?.putStringSet(key, values)?.commit()
        }
        return null
    }

    /**
     * This runs after the mmkv property initializer declared above, so the null assigned there
     * does not overwrite the opened store. Moving the property below this block would change that.
     */
    init {
        try {
            // If MMKV has not been initialized, this throws. The exception is only printed, and
            // mmkv stays null for the life of this cached wrapper.
            mmkv = MMKV.mmkvWithID(idName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
