/*
 * Loads the groups of one organization and reports them, or the failure code and message, through
 * a LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import com.galmelix.cmsmobile.http.net
import unnamed.GroupApi

class HttpGroupListViewModel : BaseCmsViewModel() {
    /**
     * Each getData returns this same instance, so a later request replaces the value that earlier
     * observers hold.
     */
    var dataState = MutableLiveData<HttpUiChangeState<List<CmsGroupInfo>>>()

    fun getData(orgId: String):MutableLiveData<HttpUiChangeState<List<CmsGroupInfo>>>{
        net(GroupApi.queryGroupByOrg(orgId), {
            // The list is passed through as is, so an empty result still counts as success.
            dataState.value = HttpUiChangeState(isSuccess = true, data = it)
        },
            error = { data ->
                //请求失败
                dataState.value = HttpUiChangeState(
                    isSuccess = false,
                    errorCode = data.code,
                    errorMsg = data.msg
                )
            })
        return dataState
    }
}
