/*
 * Success callback that wraps the received CmsDeviceScreenShot as data in a successful
 * HttpUiChangeState and sets it through the shared holder.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import kotlin.jvm.internal.Ref

internal class NetBatchScreenShotSuccess(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>>>,
) :
    Function1<CmsDeviceScreenShot, Unit> {
    override fun invoke(p1: CmsDeviceScreenShot) {
        // Only isSuccess and data are given, so error keeps its HttpUiChangeState default.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = true, data = p1)
    }

}
