/*
 * Turns a suspend block into a Flow; each collection runs the block with the collector as
 * receiver.
 */
package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

private class BlockFlow<T>(
        private val block: suspend FlowCollector<T>.() -> Unit
) : AbstractFlow<T> () {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
