/*
 * Signs a user in over HTTP, either with a nickname and encrypted password or with a scanned
 * parameter map, and returns each result through a LiveData created for that call. When password
 * login succeeds, the user id and token go into the IBaseApp globals, MMKV, AppViewModel and
 * ServerConfig, and a pending-upload check starts before the UI is told. When it fails, the stored
 * login flag is cleared.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.request.UserLoginRequest
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.LoginBean
import com.galmelix.cmsmobile.http.net
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.CmsEncryptUtils
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import java.util.HashMap
import unnamed.ServerConfig

class HttpUserLoginViewModel : BaseCmsViewModel() {

    var mUserLoginDataState = MutableLiveData<HttpUiChangeState<LoginBean>>()

    fun getData() {

    }

    /**
     * The request carries the fixed first argument 1 and an empty third field, and a null result
     * from CmsEncryptUtils is sent as an empty string password.
     */
    fun requestNetLoginByAgree(nickname: String, password: String): MutableLiveData<HttpUiChangeState<CmsLoginResponse>> {
        val cmsLoginLiveData = MutableLiveData<HttpUiChangeState<CmsLoginResponse>>()
        net(
            CmsUserRepository.instance.login(
                UserLoginRequest(
                    1,
                    nickname,
                    "",
                    CmsEncryptUtils.encrypt(password, "passwordEncryAes")?:""
                )
            ),
            success = {
            IBaseApp.loginUserId = it?.userId ?: ""
            IBaseApp.token = it?.accessToken ?: ""
            MMKVUtils.getInstance().put("Authorization", it?.accessToken)
            AppViewModel.isLogin = true
            MMKVUtils.getInstance().put("LOGIN_FLAG", true)
            ServerConfig.loginInfo = it
            BoeUploadManager.checkUploadFileItemByDB()
            cmsLoginLiveData.value = HttpUiChangeState(true, it)
        }, error = {
            it.msg
            MMKVUtils.getInstance().put("LOGIN_FLAG", false)
            AppViewModel.isLogin = false
            cmsLoginLiveData.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return cmsLoginLiveData
    }
    /**
     * Passes the map on unchanged and reports the response body as it is, and unlike password
     * login it stores no session state.
     */
    fun requestNetLoginByScan(login: HashMap<String, String>): MutableLiveData<HttpUiChangeState<String>> {
        val cmsLoginLiveData = MutableLiveData<HttpUiChangeState<String>>()
        net(
            CmsUserRepository.instance.loginForScan(login),
            success = {
            cmsLoginLiveData.value = HttpUiChangeState(true, it)
        }, error = {
            cmsLoginLiveData.value = HttpUiChangeState(false, errorMsg = it.msg)
        })
        return cmsLoginLiveData

    }
}
