/*
 * Reports a failed device-control request by storing a failure HttpUiChangeState, typed for
 * CmsDeviceControlResponse and carrying only the error's msg, on the holder reached through the
 * Ref.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean
import unnamed.i83
import unnamed.qh1

internal class DevicePropForControlErrorHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<CmsDeviceControlResponse>>>) :
    Lambda<Unit>(1), qh1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        // The Ref's element is read at each call, so a holder placed into the Ref after
        // construction still gets the state.
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = false, msg = it.msg)
    }

}
