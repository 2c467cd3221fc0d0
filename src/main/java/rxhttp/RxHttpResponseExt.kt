package rxhttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import unnamed.ResponseParser

/*
 * What rxhttp's compiler generates for the app's parser ResponseParser: the request's
 * response envelope read by ResponseParser into T.
 */

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toFlowResponse(): Flow<T> = toFlow(ResponseParser<T>(typeOf<T>().javaType))

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> = toParser(ResponseParser<T>(typeOf<T>().javaType))
