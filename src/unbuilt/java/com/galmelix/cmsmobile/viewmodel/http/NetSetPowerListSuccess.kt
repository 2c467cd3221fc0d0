/*
 * Power-list update success callback: the String reply becomes the data of a successful
 * HttpUiChangeState in the shared LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

internal class NetSetPowerListSuccess(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Assigning value calls setValue, so this runs on the main thread only.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
