/*
 * Success callback that sets a successful HttpUiChangeState holding the returned string on the
 * LiveData the shared Ref.ObjectRef holds when invoked.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

class SetLightSuccess (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = it)
    }
}
