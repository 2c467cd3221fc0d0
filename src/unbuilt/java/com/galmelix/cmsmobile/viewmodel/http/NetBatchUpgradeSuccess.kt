/*
 * Upgrade-batch success path: the String reply becomes the data of a successful HttpUiChangeState.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

internal class NetBatchUpgradeSuccess(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Setting value needs the main thread, as LiveData's setValue requires.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
