/*
 * Forwards the Unit value from await() of the jc to this FlowCollector.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.batchDeleteDeviceTypeFlow(await: jc<Unit>) {
    emit(await.await())
}
