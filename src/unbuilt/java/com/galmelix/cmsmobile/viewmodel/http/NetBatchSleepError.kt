/*
 * Sleep-batch failure callback: sets a failed HttpUiChangeState<String> that carries the msg of
 * the CommonErrorBean it is given.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetBatchSleepError(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // The holder is read on each call, so reassigning its element redirects later failures.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
