/*
 * Sends a device binding request with a name, group id and code. The server's reply string is
 * posted as success, or its error message as failure.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.CmsApi
import com.galmelix.cmsmobile.http.net

class HttpDeviceBindViewModel : BaseCmsViewModel() {

    var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()

    /**
     * Returns the shared LiveData right away; the result arrives asynchronously and replaces any
     * earlier one.
     */
    fun getData(name: String, groupId: String, code: String): MutableLiveData<HttpUiChangeState<String>> {
        net(CmsApi.appBinding(name, groupId, code), {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mHttpUiChangeState
    }


}
