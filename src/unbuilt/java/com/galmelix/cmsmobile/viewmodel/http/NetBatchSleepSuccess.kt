/*
 * Forwards the String returned by a sleep-batch request as the data of a successful
 * HttpUiChangeState.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

internal class NetBatchSleepSuccess(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // The value is set synchronously, so call this only from the main thread.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }

}
