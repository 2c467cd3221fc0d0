/*
 * Sends a plan name to the server for checking. The raw reply string is posted as success, or the
 * error message as failure.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.PlanRemoteDelegate
import com.galmelix.cmsmobile.http.net

class HttpCheckPlanNameViewModel : BaseCmsViewModel() {

    var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()

    /**
     * Returns at once, before the reply arrives; each call overwrites the one shared LiveData.
     */
    fun getData(name: String): MutableLiveData<HttpUiChangeState<String>> {
        net(PlanRemoteDelegate.checkPlanName(name), {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mHttpUiChangeState
    }


}
