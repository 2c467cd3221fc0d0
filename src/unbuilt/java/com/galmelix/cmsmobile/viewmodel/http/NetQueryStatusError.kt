/*
 * Status-query failure callback: sets a failed HttpUiChangeState typed for CmsDeviceInfo that
 * carries only the error message from CommonErrorBean.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetQueryStatusError(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceInfo>>>) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // The Ref is read on each call, so swapping its element routes later failures elsewhere.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
