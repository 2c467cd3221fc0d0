/*
 * Logs in through loginByAgree with a nickname, the unencrypted password and the fixed value 0,
 * and returns a new LiveData for each call. On success it marks the session as logged in across
 * MMKV, AppViewModel and ServerConfig. On failure it clears the stored flag and
 * AppViewModel.isLogin.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.LoginBean
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import unnamed.ServerConfig

class TestUserHttpViewModel : BaseCmsViewModel() {
    companion object {
    }

    var mTestDataState = MutableLiveData<HttpUiChangeState<LoginBean>>()
    fun getData() {

    }
    fun requestNetLoginByAgree(nickname: String, password: String): MutableLiveData<HttpUiChangeState<CmsLoginResponse>> {
        val cmsLoginLiveData = MutableLiveData<HttpUiChangeState<CmsLoginResponse>>()
        net(
            CmsUserRepository.instance.loginByAgree(nickname, password,0),
            success = {
            cmsLoginLiveData.value = HttpUiChangeState(true, it)
            MMKVUtils.getInstance().put("Authorization", it.accessToken)
            AppViewModel.isLogin = true
            MMKVUtils.getInstance().put("LOGIN_FLAG", true)
            ServerConfig.loginInfo = it
        }, error = {
            cmsLoginLiveData.value = HttpUiChangeState(false, errorMsg = it.msg)
            it.msg
            MMKVUtils.getInstance().put("LOGIN_FLAG", false)
            AppViewModel.isLogin = false
        })
        return cmsLoginLiveData
    }
}
