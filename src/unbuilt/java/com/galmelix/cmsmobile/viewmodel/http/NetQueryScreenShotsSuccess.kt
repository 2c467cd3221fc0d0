/*
 * Screenshot-query success callback: the CmsDeviceScreenShot result is wrapped as data of a
 * successful HttpUiChangeState and set on the held LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import kotlin.jvm.internal.Ref

internal class NetQueryScreenShotsSuccess(private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>>>) :
    Function1<CmsDeviceScreenShot, Unit> {
    override fun invoke(p1: CmsDeviceScreenShot) {
        // The result is passed on as received, with no checks.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }
}
