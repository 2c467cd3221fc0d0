/*
 * Builds a cold flow around the paged group-list call: collecting it calls await once, emits the
 * CmsPageResponse of CmsDeviceGroupListResponse as its only value and completes; a second
 * collection calls await again, and thrown errors reach the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun getGroupListFlow(await: AwaitableCall<CmsPageResponse<CmsDeviceGroupListResponse>>) = flow {
    emit(await.await())
}
