/*
 * Success callback that posts a successful HttpUiChangeState carrying the returned string into
 * whatever LiveData the shared Ref.ObjectRef holds when invoked.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref

class SafeLockSuccess (private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = it)
    }
}
