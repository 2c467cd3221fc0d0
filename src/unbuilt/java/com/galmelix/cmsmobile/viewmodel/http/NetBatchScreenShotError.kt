/*
 * Failure callback whose state is typed for CmsDeviceScreenShot yet carries no data, only
 * isSuccess false and the error message taken from CommonErrorBean.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetBatchScreenShotError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // Assigning value goes through LiveData's setValue, so this invoke must run on the main
        // thread.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
