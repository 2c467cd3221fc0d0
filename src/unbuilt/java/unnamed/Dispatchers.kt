/*
 * Groups the coroutine dispatchers in one object; Main is read from MainDispatchers on each
 * access, the others are fixed at initialization, and shutdown stops two schedulers in turn.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public object Dispatchers {
    
    @JvmStatic
    public val Default: CoroutineDispatcher = DefaultScheduler

    @JvmStatic
    public val Main: MainDispatcher get() = MainDispatchers.dispatcher

    @JvmStatic
    public val Unconfined: CoroutineDispatcher = kotlinx.coroutines.e.h

    @JvmStatic
    public val IO: CoroutineDispatcher = IoDispatcher


    public fun shutdown() {
        kotlinx.coroutines.b.m.shutdown()
        DefaultScheduler.shutdown()
    }
}
