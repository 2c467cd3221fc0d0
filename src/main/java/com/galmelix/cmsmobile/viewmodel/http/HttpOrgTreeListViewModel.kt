/*
 * Loads the organisation tree list through net and delivers it as an HttpUiChangeState. On success
 * it holds the list; on failure it holds false, null data and the error msg.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsOrgTreeListResponse
import com.galmelix.cmsmobile.http.net
import androidx.lifecycle.MutableLiveData
import unnamed.OrgRemoteDelegate

class HttpOrgTreeListViewModel: BaseCmsViewModel() {
    /**
     * Kept across calls, so each getData returns this same LiveData.
     */
    var dataState = MutableLiveData<HttpUiChangeState<List<CmsOrgTreeListResponse>>>()

    fun getData() : MutableLiveData<HttpUiChangeState<List<CmsOrgTreeListResponse>>>{
        net(
            OrgRemoteDelegate.getOrgTreeList()
        , {
            dataState.value = HttpUiChangeState(true, it)
        }, {
            dataState.value = HttpUiChangeState(false, null, it.msg)
        })
        return dataState
    }
}
