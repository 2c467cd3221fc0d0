/*
 * Converts a reboot-request failure into a failure HttpUiChangeState holding the error message,
 * then overwrites the value of the holder the shared Ref points at.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean
import unnamed.i83
import unnamed.qh1

internal class RebootErrorHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<String>>>) :
    Lambda<Unit>(1), qh1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        // Only msg is taken from the error bean.
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = false, msg = it.msg)
    }

}
