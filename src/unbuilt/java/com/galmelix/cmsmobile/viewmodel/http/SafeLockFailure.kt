/*
 * Failure callback that writes a failed HttpUiChangeState with the CommonErrorBean message into
 * the LiveData held in the given Ref.ObjectRef, read when invoked.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

class SafeLockFailure (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, msg = it.msg)
    }
}
