/*
 * Sends a move-device request through net and reports the outcome as an HttpUiChangeState on one
 * LiveData that the view model keeps for its lifetime.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi
import androidx.lifecycle.MutableLiveData

class HttpMoveDeviceViewModel: BaseCmsViewModel() {
    /**
     * Shared by every getData call, so a later response replaces the earlier value and observers
     * see only the newest one.
     */
    var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()

    fun getData(deviceIds: String, groupMoveId: String)
            : MutableLiveData<HttpUiChangeState<String>> {
        net(
            CmsApi.moveDevice(deviceIds, groupMoveId)
        , {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
        })
        return mHttpUiChangeState
    }
}
