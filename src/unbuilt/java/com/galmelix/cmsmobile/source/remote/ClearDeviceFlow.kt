/*
 * Suspends on the jc's await(), then emits the Unit it returns to the collector.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.clearDeviceFlow(await: jc<Unit>) {
    emit(await.await())
}
