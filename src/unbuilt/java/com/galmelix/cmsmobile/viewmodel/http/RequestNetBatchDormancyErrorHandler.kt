/*
 * When a batch dormancy request fails, keeps only the error bean's msg, wraps it in a failure
 * HttpUiChangeState and assigns it to the shared holder's value.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean
import unnamed.i83
import unnamed.qh1

internal class RequestNetBatchDormancyErrorHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<String>>>) :
    Lambda<Unit>(1), qh1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = false, msg = it.msg)
    }

}
