/*
 * Maps a batch light request success to a success HttpUiChangeState carrying the returned string
 * and sets it on the shared holder.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.i83
import unnamed.qh1

internal class RequestNetBatchLightSuccessHandler(private val mHttpUiChangeState: Ref.ObjectRef<i83<HttpUiChangeState<String>>>) :
    Lambda<Unit>(1), qh1<String, Unit> {
    override fun invoke(it: String) {
        mHttpUiChangeState.element.value = HttpUiChangeState(byHttpSuccess = true, data = it)
    }

}
