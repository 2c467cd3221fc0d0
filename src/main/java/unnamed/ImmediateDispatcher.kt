/*
 * Declares a sealed main-thread coroutine dispatcher with delay support, whose subclasses must
 * supply their immediate variant and delayed resumption.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher
sealed class ImmediateDispatcher : MainCoroutineDispatcher(), Delay {
    abstract override val immediate: ImmediateDispatcher

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
