/*
 * Success callback for the device-info query: the received List of CmsDeviceCommandResponse is
 * stored as data in a successful HttpUiChangeState.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import kotlin.jvm.internal.Ref

internal class NetQueryDeviceInfoSuccess(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<List<CmsDeviceCommandResponse>>>>,
) : Function1<List<CmsDeviceCommandResponse>, Unit> {
    override fun invoke(p1: List<CmsDeviceCommandResponse>) {
        // An empty list is still reported as a success, because no size check is made.
        mHttpUiChangeState.element.value =
            HttpUiChangeState(isSuccess = true, data = p1)
    }
}
