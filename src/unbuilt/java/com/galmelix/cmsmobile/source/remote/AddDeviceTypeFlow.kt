/*
 * Suspends on await() of the passed jc, then forwards that single Unit result downstream.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<Unit>.addDeviceTypeFlow(await: jc<Unit>) {
    emit(await.await())
}
