/*
 * Waits on the given jc's await() and emits its Unit result to this collector; if await() throws,
 * nothing is emitted.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.addDeviceGroupFlow(await: jc<Unit>) {
    emit(await.await())
}
