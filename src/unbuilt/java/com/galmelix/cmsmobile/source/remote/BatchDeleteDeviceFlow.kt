/*
 * Waits for the jc's String result through await(), then emits that result to the collector.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<String>.batchDeleteDeviceFlow(await: jc<String>) {
    emit(await.await())
}
