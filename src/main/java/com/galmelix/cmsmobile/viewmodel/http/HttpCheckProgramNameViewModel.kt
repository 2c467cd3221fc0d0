/*
 * Checks a program name with the server, using the id and topOrgId passed in. Each result is
 * posted to one LiveData, either the reply string as success or the error message as failure.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.PlanRemoteDelegate
import com.galmelix.cmsmobile.http.net

class HttpCheckProgramNameViewModel : BaseCmsViewModel() {

    var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()

    /**
     * The LiveData is returned before the request finishes, and later calls reuse it.
     */
    fun getData(name: String, id: String, topOrgId: String): MutableLiveData<HttpUiChangeState<String>> {
        net(PlanRemoteDelegate.checkProgramName(name, id, topOrgId), {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mHttpUiChangeState
    }


}
