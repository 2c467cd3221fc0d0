/*
 * Volume-batch failure handler that marks the shared LiveData's state as failed, using the
 * CommonErrorBean's msg as the error text.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetBatchVolumeError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // element is read at call time, so the LiveData the holder points to then receives this
        // state.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
