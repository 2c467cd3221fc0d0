/*
 * Delivers a successful device-control response by wrapping it unchanged in a success
 * HttpUiChangeState and setting that as the value of the holder shared through the Ref.ObjectRef.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.i83
import unnamed.qh1

/**
 * The arity of 1 passed to Lambda matches the single response argument that invoke takes.
 */
internal class DevicePropForControlSuccessHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<CmsDeviceControlResponse>>>) :
    Lambda<Unit>(1), qh1<CmsDeviceControlResponse, Unit> {
    override fun invoke(it: CmsDeviceControlResponse) {
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = true, data = it)
    }

}
