/*
 * Chooses the launch destination. Without the stored privacy-consent flag or a saved login,
 * initViews opens the login fragment's container. Otherwise it sets the upload user id, asks the
 * upload manager to check its database items, and requests user info. initListener's observer then
 * routes that result to MainActivity, or back to login when changePermission is set.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.data.response.CmsUserInfo
import com.galmelix.cmsmobile.ui.fragment.LoginFragment
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.viewmodel.app.AppViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.ActivitySplashViewModel
import unnamed.ActivitySplashBinding
import unnamed.UserSession

class SplashActivity : MyBaseDatabindingActivity<ActivitySplashBinding, ActivitySplashViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    private val userInfoViewModel: HttpUserInfoViewModel by viewModels()


    override fun initListener() {
        userInfoViewModel.mUserInfoDataState.observe(this) {
            // Every branch here ends in finish(). A failed request or null data still goes to
            // MainActivity.
            if (it.isSuccess) {
                val cmsUserInfo: CmsUserInfo? = it.data
                if (cmsUserInfo != null) {
                    if (cmsUserInfo.changePermission) {
                        // 跳转新的Activity并执行其中的Fragment
                        toast(R.string.login_success_but_no_permission)
                        // Both the in-memory flag and the persisted "LOGIN_FLAG" are set to false
                        // before login opens.
                        AppViewModel.isLogin = false
                        MMKVUtils.getInstance().put("LOGIN_FLAG", false)
                        startContainerActivity(LoginFragment::class.java.canonicalName)
                        finish()
                    } else {
                        gotoActivity(MainActivity::class.java)
                        finish()
                    }
                } else {
                    // 没拿到权限信息
                    gotoActivity(MainActivity::class.java)
                    finish()
                }
            } else {
                // 请求接口失败直接登录
                gotoActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun initData() {}

    private fun getUserInfo() {
        userInfoViewModel.getData()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        registerViewModels(userInfoViewModel)
        // The default of false means a device that never stored consent takes the login path.
        val flag = MMKVUtils.getInstance().getBoolean("USER_PRIVACY_AUTH_FLAG", false)
        //先判断是否签订权限声明
        flag?.let {
            if (it) {
                //用户已经授权过
                val loginInfo = UserSession.loginInfo
                val userInfo = UserSession.userInfo
                // Both a stored loginInfo and appViewModel.isLogin() are required. If either is
                // missing, the app skips the user-info request.
                if (loginInfo != null && appViewModel.isLogin()) {
                    //自己存储的 用户登陆信息
                    IBaseApp.loginUserId = loginInfo.userId
                    BoeUploadManager.instance.checkUploadFileItemByDB()
                    //登陆成功后，校验token是否有效
                    UserSession.loginInfo = loginInfo
                    // The result arrives through mUserInfoDataState, and the observer set in
                    // initListener does the navigation.
                    getUserInfo()
                } else {
                    //跳转到登陆界面
                    startContainerActivity(LoginFragment::class.java.canonicalName)
                }
            } else {
                //跳转到登陆界面
                startContainerActivity(LoginFragment::class.java.canonicalName)
            }
        }

    }
}
