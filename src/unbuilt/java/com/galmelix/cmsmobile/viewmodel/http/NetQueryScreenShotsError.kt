/*
 * Screenshot-query failure callback: it writes a failed HttpUiChangeState with the
 * CommonErrorBean's msg into the LiveData currently held by the Ref.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.data.response.CmsDeviceScreenShot
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetQueryScreenShotsError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<CmsDeviceScreenShot>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // Assigning value goes through setValue, which LiveData only allows on the main thread.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
