/*
 * Handles a failed batch awake request by setting a failure HttpUiChangeState with the error's msg
 * on the holder inside the Ref, replacing any earlier state.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean
import unnamed.i83
import unnamed.qh1

internal class RequestNetBatchAwakeErrorHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<String>>>) :
    Lambda<Unit>(1), qh1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = false, msg = it.msg)
    }

}
