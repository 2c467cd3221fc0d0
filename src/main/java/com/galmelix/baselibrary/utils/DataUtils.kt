package com.galmelix.baselibrary.utils

object DataUtils {
    /**
     * The number in [str], 0 when it is empty or not a whole number.
     */
    fun str2Int(str: String?): Int {
        return str?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * The number in [str], 0 when it is empty or not a whole number.
     */
    fun str2Long(str: String?): Long {
        return str?.trim()?.toLongOrNull() ?: 0L
    }

    /**
     * A duration in seconds as "HH:mm:ss".
     */
    fun int2Date(seconds: Long): String {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }
}
