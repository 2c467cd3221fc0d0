/*
 * Sends a simple SMS request through CmsUserRepository and reports the outcome as LiveData of
 * HttpUiChangeState: true with the returned String on success, or false with the error's msg on
 * failure.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.CmsSendSmsSimpleRequest
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import androidx.lifecycle.MutableLiveData

class HttpSendSmsSimpleViewModel : BaseCmsViewModel() {
    fun getData(createUserSimpleRequest: CmsSendSmsSimpleRequest): MutableLiveData<HttpUiChangeState<String>> {
        // Each call creates its own LiveData, so a caller observes only the result of its own
        // request.
        val dataState = MutableLiveData<HttpUiChangeState<String>>()
        val data = CmsUserRepository.sendSmsSimple(createUserSimpleRequest)
        net(data, { dataState.value = HttpUiChangeState(true, it) }, {
            dataState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return dataState
    }
}
