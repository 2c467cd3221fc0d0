/*
 * Builds a cold flow that awaits the DeviceDetailInfo call only when collected and emits that
 * single result; anything await throws goes to the collector.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun deviceDetailFlow(await: AwaitableCall<DeviceDetailInfo>) = flow {
    emit(await.await())
}
