/*
 * Keeps server addresses, the login flag and login and user JSON in MMKV, with in-memory default
 * and test URLs as fallbacks. A stored private address wins over the stored default, which wins
 * over defaultUrl. Setting login or user info saves JSON and pushes the object into the app view
 * model, and user info also refreshes permissions. loginOut clears upload state and credentials
 * and writes back a non-empty private address.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import android.text.TextUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.data.response.CmsLoginResponse
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel

object ServerConfig {

    /**
     * 默认服务地址
     */
    private var defaultUrl = "https://service.example:3090/api/"
    /**
     * Within this object, only read and written through getUrl_test and setUrl_test.
     */
    private var testUrl = "http://service-test.example/api/"

    /**
     * Setting it changes only the in-memory fallback; stored addresses still take precedence in
     * serverAddress.
     */
    var url: String
        get() {
            return defaultUrl
        }
        set(url) {
            defaultUrl = url
        }

    fun getUrl_test(): String {
        return testUrl
    }

    fun setUrl_test(url: String) {
        testUrl = url
    }

    /**
     * Reads prefer the private key, but writes always go to that key, so a non-empty set value
     * shadows SERVER_ADDRESS from then on.
     */
    var serverAddress: String
        get() {
            val privatize = MMKVUtils.getInstance()
                .getString("SERVER_ADDRESS_PRIVATIZE", "")
            if (!TextUtils.isEmpty(privatize)) {
                return privatize ?: ""
            }
            // This literal, not defaultUrl, is the fallback when getString returns null.
            return MMKVUtils.getInstance()
                .getString("SERVER_ADDRESS", defaultUrl)
                ?: "https://service.example:3090/api/"
        }
        set(url) = MMKVUtils.getInstance()
            .put("SERVER_ADDRESS_PRIVATIZE", url)

    /**
     * Falls back to false only when getBoolean returns null.
     */
    var loginStatus: Boolean
        get() = MMKVUtils.getInstance()
            .getBoolean("LOGIN_FLAG") ?: false
        set(status) = MMKVUtils.getInstance()
            .put("LOGIN_FLAG", status)

    val serverAddressPrivatize: String?
        get() = MMKVUtils.getInstance()
            .getString("SERVER_ADDRESS_PRIVATIZE", "")

    val serverAddressDefault: String
        get() = MMKVUtils.getInstance()
            .getString("SERVER_ADDRESS", defaultUrl)
            ?: "https://service.example:3090/api/"

    var loginInfo: CmsLoginResponse?
        get() {
            val json = MMKVUtils.getInstance().getString("LOGIN_INFO")
            // Parses whatever is stored under LOGIN_INFO, which is an empty string after loginOut.
            val loginInfo = GsonUtils.fromJson(json, CmsLoginResponse::class.java);
            return loginInfo;
        }
        set(loginInfo) {
            // A null assignment is ignored, so the stored JSON and the view model keep their
            // previous values.
            loginInfo ?: return
            val json = GsonUtils.toJson(loginInfo)
            MMKVUtils.getInstance().put("LOGIN_INFO", json)
            //发送数据更新通知
            BaseApp.instance.appViewModel.loginInfo.value = loginInfo
        }

    var userInfo: CmsUserInfo?
        get() {
            val json = MMKVUtils.getInstance().getString("USER_INFO")
            val userInfo = GsonUtils.fromJson(json, CmsUserInfo::class.java);
            return userInfo;
        }
        set(userInfo) {
            // Null is ignored, so storage, the view model and permissions stay unchanged.
            userInfo ?: return
            val json = GsonUtils.toJson(userInfo)
            MMKVUtils.getInstance().put("USER_INFO", json)
            //发送数据更新通知
            BaseApp.instance.appViewModel.userInfo.value = userInfo
            // 更新权限
            PermissionChecker2.updatePermission()
        }

    /**
     * LOGIN_INFO is blanked, but USER_INFO is left as stored.
     */
    fun loginOut() {
        val serverAddressPrivatize = serverAddressPrivatize
        BoeUploadManager.uploadingList.clear()
        BoeUploadManager.deleteAllUploadInfoDB()
        AppViewModel.isLogin = false
        // A null or empty value skips this. A non-empty value is written back to
        // SERVER_ADDRESS_PRIVATIZE through the serverAddress setter.
        if (serverAddressPrivatize?.isEmpty() == false) {
            serverAddress=serverAddressPrivatize
        }
        MMKVUtils.getInstance().put("LOGIN_INFO", "")
        MMKVUtils.getInstance().put("Authorization", "")
        IBaseApp.token = ""
        IBaseApp.loginUserId = ""
        loginStatus = false
    }
}
