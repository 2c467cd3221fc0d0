/*
 * Emits one Unit, taken from await() on the given jc, to this collector.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.deleteDeviceFlow(await: jc<Unit>) {
    emit(await.await())
}
