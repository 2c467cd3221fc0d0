/*
 * Failure callback that writes a failed HttpUiChangeState carrying the CommonErrorBean message
 * into the LiveData found in the Ref.ObjectRef at call time.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

class SetVoiceFailure (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<CommonErrorBean, Unit> {
    override fun invoke(it: CommonErrorBean) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, msg = it.msg)
    }
}
