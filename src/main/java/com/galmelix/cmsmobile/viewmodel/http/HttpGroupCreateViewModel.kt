/*
 * Creates a group under an organization and reports the returned string or the failure message
 * through a LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.http.net
import unnamed.GroupApi

class HttpGroupCreateViewModel : BaseCmsViewModel() {
    /**
     * A single instance serves every getData call, so each new request overwrites the value that
     * earlier observers see.
     */
    var dataState = MutableLiveData<HttpUiChangeState<String>>()

    fun getData(orgId: String,name: String):MutableLiveData<HttpUiChangeState<String>>{
        net(GroupApi.createGroup(orgId,name), {
            dataState.value = HttpUiChangeState(isSuccess = true, data = it)
        },
            error = { data ->
                //请求失败
                dataState.value = HttpUiChangeState(
                    isSuccess = false,

                    errorMsg = data.msg
                )
            })
        return dataState
    }
}
