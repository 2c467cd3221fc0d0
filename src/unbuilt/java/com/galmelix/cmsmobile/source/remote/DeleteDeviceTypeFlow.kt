/*
 * Passes the Unit result of the jc's await() on to the collector through emit.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.deleteDeviceTypeFlow(await: jc<Unit>) {
    emit(await.await())
}
