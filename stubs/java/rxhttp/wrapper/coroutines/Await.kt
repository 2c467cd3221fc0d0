/*
 * Stand-in for RxHttp (rxhttp.wrapper.coroutines.Await), which no registry serves: a request that
 * runs when awaited, each await making a new call.
 */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
