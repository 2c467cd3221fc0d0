/*
 * Volume-batch success handler: sets the String result as data of a successful HttpUiChangeState
 * on the held LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

internal class NetBatchVolumeSuccess(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Runs on invoke; LiveData's setValue makes this main-thread only.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
