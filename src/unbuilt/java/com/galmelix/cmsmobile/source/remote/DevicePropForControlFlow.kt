/*
 * Builds a cold flow that awaits the CmsDeviceControlResponse call on each collection, emits that
 * one response and completes; errors go to the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun devicePropForControlFlow(await: AwaitableCall<CmsDeviceControlResponse>) = flow {
    emit(await.await())
}
