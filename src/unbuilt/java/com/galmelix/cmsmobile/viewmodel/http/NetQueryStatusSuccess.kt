/*
 * Status-query success callback that stores the received CmsDeviceInfo as data of a successful
 * HttpUiChangeState in the held LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import kotlin.jvm.internal.Ref

internal class NetQueryStatusSuccess(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceInfo>>>) :
    Function1<CmsDeviceInfo, Unit> {
    override fun invoke(p1: CmsDeviceInfo) {
        // Must be invoked on the main thread, as LiveData's setValue requires.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
