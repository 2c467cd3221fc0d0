/*
 * Builds a cold flow around the paged device-list call: nothing runs until collection, then await
 * is called once, its CmsPageResponse of CmsDeviceInfo is emitted as the only value, and any
 * exception reaches the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun getDeviceListPageFlow(await: AwaitableCall<CmsPageResponse<CmsDeviceInfo>>) = flow {
    emit(await.await())
}
