/*
 * Sends a program request through net, either to edit a program or to publish it for the first
 * time, and both take the same CmsProgramPublishRequest type. Each method makes a fresh LiveData
 * and returns it for observation. It is set to true with the response text, or to false with null
 * data and the error msg.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.http.net
import androidx.lifecycle.MutableLiveData
import unnamed.PlanRemoteDelegate

class HttpProgramPublishViewModel : BaseCmsViewModel() {

    fun editProgram(request: CmsProgramPublishRequest): MutableLiveData<HttpUiChangeState<String>> {
        val dataState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            PlanRemoteDelegate.quickEditPublish(request)
        , {
            dataState.value = HttpUiChangeState(true, it)
        }, {
            dataState.value = HttpUiChangeState(false, null, it.msg)
        })
        return dataState
    }

    /**
     * Same flow as editProgram, but the request goes to quickPublish.
     */
    fun publishProgram(request: CmsProgramPublishRequest): MutableLiveData<HttpUiChangeState<String>> {
        val dataState = MutableLiveData<HttpUiChangeState<String>>()
        net(
            PlanRemoteDelegate.quickPublish(request)
        , {
            dataState.value = HttpUiChangeState(true, it)
        }, {
            dataState.value = HttpUiChangeState(false, null, it.msg)
        })
        return dataState
    }
}
