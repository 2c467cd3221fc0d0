/*
 * Stand-in for RxHttp's coroutine extensions (package rxhttp), which no registry serves: toParser
 * turns a request into an Await that makes the OkHttp call and parses the response; toFlow emits
 * that value once per collection.
 */
package rxhttp

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import java.io.IOException

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = CallAwait(this, parser)

fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> {
    val await = toParser(parser)
    return flow { emit(await.await()) }
}

/** The whole body converted to T. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toFlow(): Flow<T> = toFlow(SmartParser<T>(typeOf<T>().javaType))

private class CallAwait<T>(
    private val callFactory: CallFactory,
    private val parser: Parser<T>
) : Await<T> {

    override suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        val call = callFactory.newCall()
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { parser.onParse(it) }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(result)
            }
        })
    }
}
