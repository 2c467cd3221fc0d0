/*
 * Asks the server for the latest APK version for the configured device type and turns the reply
 * into a success or failure HttpUiChangeState. Reading data sends the request, and the result is
 * posted later to one shared LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.blankj.utilcode.util.GsonUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.AppConfig
import com.galmelix.cmsmobile.data.response.CmsUpdateApkInfo
import unnamed.CmsApi
import com.galmelix.cmsmobile.http.net
import unnamed.getString

class HttpAppUpdateViewModel : BaseCmsViewModel() {

    var mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsUpdateApkInfo>>()

    /**
     * Every read starts a check and returns the same LiveData, so observers see only the latest
     * result.
     */
    val data: MutableLiveData<HttpUiChangeState<CmsUpdateApkInfo>> get() {
        net(CmsApi.queryApkVersion(AppConfig.UPDATE_DEVICE_TYPE), {
            // An empty reply is reported as a failure with the data-empty message, and it is never
            // parsed.
            if(it.isEmpty()){
                mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = getString(R.string.data_empty))
            }else {
                val response = GsonUtils.fromJson(it, CmsUpdateApkInfo::class.java)
                // A reply that parses but has a null or empty storeId is treated the same as an
                // empty reply, so success requires a non-empty storeId.
                if(response.storeId.isNullOrEmpty()){
                    mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = getString(R.string.data_empty))
                }else {
                    mHttpUiChangeState.value = HttpUiChangeState(true, response)
                }
            }
        }, {
            // Request failures pass the error message through unchanged.
            mHttpUiChangeState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mHttpUiChangeState
    }


}
