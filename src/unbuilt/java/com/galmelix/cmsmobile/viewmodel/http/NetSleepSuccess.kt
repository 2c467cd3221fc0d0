/*
 * Sleep request success callback: the String reply is set as the data of a successful
 * HttpUiChangeState.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

internal class NetSleepSuccess(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Main thread only, since assigning value goes through LiveData's setValue.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
