/*
 * Wraps a StateFlow with an optional job and delegates every StateFlow member to it; fuse passes
 * its context, capacity and overflow policy on to fuseStateFlow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

class StateFlowWrapper<T>(val flow: StateFlow<T>, val job: Job?) : StateFlow<T> by flow,
    CancellableFlow<T>, FusibleFlow<T> {
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ApiResult<T> {
        return fuseStateFlow(context, capacity, onBufferOverflow)
    }
}
