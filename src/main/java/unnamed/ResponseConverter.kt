package unnamed

import com.galmelix.school_bu.common_http.ext.CmsCodeException
import com.galmelix.school_bu.common_http.ext.NotLoginException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * Reads the server's envelope, a JSON object {"code": Int, "msg": String, "data": any}.
 * Code 200 gives data converted to the requested type; 401 means not logged in and throws
 * NotLoginException; any other code throws CmsCodeException carrying the body text. A non-2xx
 * HTTP status throws HttpStatusCodeException, and a body that is no such object ParseException.
 */
object ResponseConverter {

    private const val SUCCESS = 200
    private const val NOT_LOGIN = 401

    private val gson = Gson()

    @JvmStatic
    @Throws(IOException::class)
    fun <T> convert(response: Response, type: Type): T {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val text = response.body?.string() ?: ""
        val envelope = readEnvelope(text)
            ?: throw ParseException("-1", "not a {code, msg, data} object", response)
        val code = envelope.get("code").asInt
        val msg = envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
        when (code) {
            SUCCESS -> return convertData(envelope.get("data"), type)
            NOT_LOGIN -> throw NotLoginException(code, msg)
            else -> throw CmsCodeException(code, msg).apply { this.response = text }
        }
    }

    private fun readEnvelope(text: String): JsonObject? {
        val element = try {
            JsonParser.parseString(text)
        } catch (e: RuntimeException) {
            return null
        }
        if (!element.isJsonObject) return null
        val code = element.asJsonObject.get("code")
        if (code == null || !code.isJsonPrimitive || !code.asJsonPrimitive.isNumber) return null
        return element.asJsonObject
    }

    /**
     * Unit ignores data. A String is the data's own text when data is a JSON string, else its raw
     * JSON text, and "" when there is no data. Absent data gives Unit for Any and null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> convertData(data: JsonElement?, type: Type): T {
        if (type == Unit::class.java) return Unit as T
        if (data == null || data.isJsonNull) {
            return when (type) {
                String::class.java -> "" as T
                Any::class.java -> Unit as T
                else -> null as T
            }
        }
        if (type == String::class.java) {
            return (if (data.isJsonPrimitive && data.asJsonPrimitive.isString) data.asString else data.toString()) as T
        }
        return gson.fromJson(data, type)
    }
}
