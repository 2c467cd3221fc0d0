/*
 * Success callback that sets a successful HttpUiChangeState carrying the returned string on
 * whatever LiveData the Ref.ObjectRef holds at call time.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

class SystemUpgradeSuccess (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = it)
    }
}
