/*
 * Sleep request failure callback: sets a failed HttpUiChangeState<String> that carries the
 * CommonErrorBean's msg.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetSleepError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // element is read at invoke time, so the LiveData held then receives this failure.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
