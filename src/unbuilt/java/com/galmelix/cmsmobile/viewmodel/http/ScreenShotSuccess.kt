/*
 * Success callback that wraps the returned string in a successful HttpUiChangeState and sets it on
 * the LiveData the Ref.ObjectRef holds at call time.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

class ScreenShotSuccess (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = it)
    }
}
