/*
 * Fetches the overall statistics counts and wraps either the result or the failure code and
 * message in a LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsIndexStatistCount
import com.galmelix.cmsmobile.http.net
import unnamed.IndexApi

class HttpIndexViewModel : BaseCmsViewModel() {


    fun requestNetIndexStatistCount(): MutableLiveData<HttpUiChangeState<CmsIndexStatistCount>> {
        // A new LiveData is built on each call, so each caller observes only its own request.
        val cmsIndexStatistCount: MutableLiveData<HttpUiChangeState<CmsIndexStatistCount>> =
            MutableLiveData()
        net(IndexApi.indexStatisticsTotalCount(), {
            cmsIndexStatistCount.value = HttpUiChangeState(isSuccess = true, data = it)
        }, {
            // A failure leaves data unset and carries only the code and message from the error
            // object.
            cmsIndexStatistCount.value = HttpUiChangeState(isSuccess = false, errorCode = it.code, errorMsg = it.msg)
        })
        return cmsIndexStatistCount

    }
}
