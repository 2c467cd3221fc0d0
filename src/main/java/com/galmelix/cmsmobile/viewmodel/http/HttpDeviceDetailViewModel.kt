/*
 * Fetches one device's detail through net and CmsApi.deviceDetail, posting either a success state
 * with the data or a failure state with the error message.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi

class HttpDeviceDetailViewModel : BaseCmsViewModel() {

    var mHttpUiChangeState: MutableLiveData<HttpUiChangeState<DeviceDetailInfo>> =
        MutableLiveData()

    fun getData(id: String , ): MutableLiveData<HttpUiChangeState<DeviceDetailInfo>> {
        net(
            request = CmsApi.deviceDetail(id),
            success = {
                mHttpUiChangeState.value = HttpUiChangeState(isSuccess = true, data = it)
            },
            error = {
                mHttpUiChangeState.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
            }
        )
        // The same LiveData instance is returned on every call, so repeated calls share one stream
        // of results.
        return mHttpUiChangeState
    }

}
