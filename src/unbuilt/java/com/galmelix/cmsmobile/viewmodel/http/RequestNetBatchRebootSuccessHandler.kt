/*
 * Sends a successful batch reboot request to the shared holder as a success HttpUiChangeState
 * wrapping the returned string.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.i83
import unnamed.qh1

internal class RequestNetBatchRebootSuccessHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<String>>>) :
    Lambda<Unit>(1), qh1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = true, data = it)
    }

}
