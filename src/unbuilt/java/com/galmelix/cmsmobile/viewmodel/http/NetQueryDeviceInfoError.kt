/*
 * Failure callback for the device-info query; its state is typed for a List of
 * CmsDeviceCommandResponse but holds no data, only isSuccess false and the error message.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceCommandResponse
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetQueryDeviceInfoError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<List<CmsDeviceCommandResponse>>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // Observers must check isSuccess before reading data, since data is not set on this path.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
