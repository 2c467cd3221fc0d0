/*
 * Fetches one program's detail by id through net and turns the reply into an HttpUiChangeState of
 * CmsProgramDetailResponse.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.http.net
import androidx.lifecycle.MutableLiveData
import unnamed.PlanRemoteDelegate

class HttpProgramViewModel : BaseCmsViewModel() {
    /**
     * 请求节目详情网络请求
     */
    fun requestNetGetProgramDetail(id: String)
            : MutableLiveData<HttpUiChangeState<CmsProgramDetailResponse>> {
        // Created per call, so each id gets its own LiveData, which holds no value until net runs
        // one of the two callbacks.
        val cmsIndexStatistCount = MutableLiveData<HttpUiChangeState<CmsProgramDetailResponse>>()
        net(
            PlanRemoteDelegate.getProgramDetail(id)
        , {
            cmsIndexStatistCount.value = HttpUiChangeState(true, it)
        }, {
            cmsIndexStatistCount.value = HttpUiChangeState(false, null, it.msg)
        })
        return cmsIndexStatistCount
    }
}
