/*
 * Loads the current user's info through CmsUserRepository and publishes it as HttpUiChangeState in
 * one shared field, so every call to getData returns the same LiveData.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import androidx.lifecycle.MutableLiveData
import unnamed.ServerConfig

class HttpUserInfoViewModel : BaseCmsViewModel() {
    var mUserInfoDataState = MutableLiveData<HttpUiChangeState<CmsUserInfo>>()
    fun getData(): MutableLiveData<HttpUiChangeState<CmsUserInfo>> {
        val data = CmsUserRepository.getUserInfo()
        net(data, {
            // The info is stored in ServerConfig before observers are notified. On failure
            // ServerConfig keeps its old value.
            ServerConfig.userInfo = it
            mUserInfoDataState.value = HttpUiChangeState(true, it)
        }, {
            mUserInfoDataState.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return mUserInfoDataState
    }
}
