/*
 * Power-list update failure callback: turns the CommonErrorBean into a failed
 * HttpUiChangeState<String> with its msg as the error.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Ref
import unnamed.CommonErrorBean

internal class NetSetPowerListError(
    private val mHttpUiChangeState: Ref.ObjectRef<MutableLiveData<HttpUiChangeState<String>>>,
) :
    Function1<CommonErrorBean, Unit> {
    override fun invoke(p1: CommonErrorBean) {
        // This overwrites whatever state the LiveData held, including an earlier success.
        mHttpUiChangeState.element.value = HttpUiChangeState(isSuccess = false, error = p1.msg)
    }
}
