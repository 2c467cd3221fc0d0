/*
 * Builds a cold flow that awaits the CmsDeviceGroupDetailResponse call on each collection and
 * emits it once; exceptions from await reach the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceGroupDetailResponse
import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun getGroupDetailFlow(await: AwaitableCall<CmsDeviceGroupDetailResponse>) = flow {
    emit(await.await())
}
