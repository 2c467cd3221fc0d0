/*
 * Parses an OkHttp Response into T by passing it to ResponseConverter with the first type held by
 * the TypeParser base; get creates a parser for a given Class.
 */
package unnamed

import rxhttp.wrapper.parse.TypeParser
import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

open class ResponseParser<T> : TypeParser<T> {
    constructor()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val convert: T = ResponseConverter.convert(response, types[0])
        return convert
    }

    companion object {

        @JvmStatic
        operator fun <T> get(type: Class<T>): ResponseParser<T> {
            return ResponseParser(type)
        }
    }
}
