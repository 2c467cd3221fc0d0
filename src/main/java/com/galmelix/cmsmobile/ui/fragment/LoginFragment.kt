/*
 * Drives the login screen: it checks privacy consent, picks the default or a privatized server,
 * logs in, then loads user info before it opens the main screen. A tap on login runs the login
 * request; on success getUserInfo fetches user info, and only then does doLoginSuccess store the
 * server address, post a LoginEvent and leave. The view model holds shared state: credentials, the
 * consent flag, the privatized-mode flag, the URL, error text and language labels. The back button
 * first leaves privatized mode, then needs a second press within one second to quit.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseApp
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.event.LoginEvent
import com.galmelix.cmsmobile.source.repository.CmsUserRepository
import com.galmelix.cmsmobile.ui.fragment.webview.webview
import com.galmelix.cmsmobile.viewmodel.http.HttpUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpUserLoginViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentLoginViewModel
import com.galmelix.cmsmobile.wight.xpopup.ForgetPwdCenterPopupView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import unnamed.CmsPopupHelper
import unnamed.CmsVodUploadClient
import unnamed.FragmentLoginBinding
import unnamed.PartnerProcessUtils
import unnamed.ServerConfig
import unnamed.ServerSelection
import unnamed.clickWithThrottle

class LoginFragment : MyBaseDatabindingFragment<FragmentLoginBinding, FragmentLoginViewModel>() {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; zero until the first
     * press.
     */
    private var lastBackPressTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(userLoginViewModel)
        addUIObserve(userInfoViewModel)
        // A null privatized address becomes an empty string, so the bound field never holds null.
        mViewModel.privatizeSeverUrl.value = ServerConfig.serverAddressPrivatize ?: ""
        mBinding.btnLogin.clickWithThrottle {
            // Consent is checked before anything else, so nothing is saved and no server is chosen
            // without it; the row shakes through 4 cycles as a hint.
            if (!mViewModel.isAgreeUserCoordination.value) {
                toast(getString(R.string.tips_read_privacy))
                mBinding.layoutUserCoordination.startAnimation(shakeAnimation(4))
                return@clickWithThrottle
            }

            //记录当前登陆的用户
            CmsUserRepository.saveCurrentLoginUserName(mViewModel.userName.value)
            //设置登录地址
            if (mViewModel.isPrivatizedLogin.value) {
                // The target server is picked before the request starts; back press resets it to
                // the default.
                ServerSelection.url = mViewModel.privatizeSeverUrl.value
            } else {
                ServerSelection.url = ServerConfig.serverAddressDefault
            }
            //用户协调后登陆
            mBinding.btnLogin.isEnabled = false
            userLoginViewModel.requestNetLoginByAgree(
                mViewModel.userName.value,
                mViewModel.password.value
            ).observe(this) {
                // Success moves on to the second step; failure shows the error and clears only the
                // password, keeping the user name.
                if (it.isSuccess) {
                    getUserInfo()
                } else {
                    mViewModel.errorMsg.value = it.errorMsg
                    mViewModel.password.value = ""
                }
                mBinding.btnLogin.isEnabled = true
            }
        }

        // The flag defaults to false, so the consent popup appears on every launch until the user
        // confirms it once.
        var privacyAuthFlag = MMKVUtils.getInstance().getBoolean("USER_PRIVACY_AUTH_FLAG", false)
        if (privacyAuthFlag != null && !privacyAuthFlag) {
            //显示用户协调弹框
            CmsPopupHelper.showPrivacyAgreementPopup(
                context!!,
                onConfirm = {
                    MMKVUtils.getInstance().commit("USER_PRIVACY_AUTH_FLAG", true)
                    mViewModel.isAgreeUserCoordination.value = true
                    //初始化第三方服务/日志
                    PartnerProcessUtils().init(BaseApp.instance)
                }
            )
        }

        mBinding.tvUserCoordination.clickWithThrottle {
            // Opens the agreement only while the fragment is attached to an activity.
            activity?.let {
                it.webview(
                    getString(R.string.text_user_protocol),
                    "https://school-test.example/share/#/schservagreemt"
                )
            }
        }

        mBinding.clLanguage.clickWithThrottle {
            CmsPopupHelper.showLanguageAttachPopup(
                thisActivity,
                mBinding.clLanguage,
                onChooseLanguage = {
                    if (getSavedLanguage(thisActivity) != it) {
                        LocaleHelper.switchLanguage(thisActivity, it)
                        setupLanguage()
                    }
                },
            )
        }

        setupLanguage()
    }

    /**
     * Second login step; a failure here is handled the same way as a failed login.
     */
    private fun getUserInfo() {
        userInfoViewModel.getData().observe(this) {
            if (it.isSuccess) {
                doLoginSuccess()
            } else {
                mViewModel.errorMsg.value = it.errorMsg
                mViewModel.password.value = ""
            }
        }
    }

    private fun doLoginSuccess() {
        toast(getString(R.string.text_login_success))
        // 设置服务器地址
        if (mViewModel.isPrivatizedLogin.value) {
            // The address is stored only after login fully succeeds; an empty string is stored for
            // the default server.
            ServerConfig.serverAddress = mViewModel.privatizeSeverUrl.value
        } else {
            ServerConfig.serverAddress = ""
        }
        // 发送登录成功通知
        EventBus.getDefault().post(LoginEvent())
        // 初始化上传
        CmsVodUploadClient.getInstance()
        // 登录成功 跳转到主页面
        gotoActivity(MainActivity::class.java, Bundle().apply {
            // Tells the main screen it was opened right after a login; the current activity is
            // then finished so the back button does not return to login.
            putBoolean("LOGIN_FLAG", true)
        })
        activity?.finish()
    }

    fun createForgetPwdXPopup() {
        // The popup is destroyed on dismiss, so each request builds a new one.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(ForgetPwdCenterPopupView(requireActivity()))
            .show()
    }

    override fun initListener() {
        mViewModel.uc.pSwitchEvent.observe(this) {
            // True shows the password as plain text with the hide icon; false masks it and shows
            // the reveal icon.
            if (mViewModel.uc.pSwitchEvent.value) {
                mBinding.ivPasswordSwitch.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_yunyue_login_unlook_psw)
                mBinding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance() //密码显示
            } else {
                mBinding.ivPasswordSwitch.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_yunyue_login_look_psw)
                mBinding.etPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance() //密码不可见
            }

            //光标重新定位
            mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length)
        }

        // 忘记密码
        mViewModel.uc.openForgetPage.observe(this) {
            createForgetPwdXPopup()
        }
    }

    private val userLoginViewModel: HttpUserLoginViewModel by viewModels()

    private val userInfoViewModel: HttpUserInfoViewModel by viewModels()

    override fun initData() {
    }

    /**
     * Always consumes the event. Example: a press at 5000 ms stores 5000 and shows the hint; a
     * press at 5800 ms (800 ≤ 1000) closes all activities and ends the process; a press at 6200 ms
     * would instead show the hint again and reset the time.
     */
    override fun onBackPressedSupport(): Boolean {
        mLogger.debug("onBackPressedSupport")
        //return true表示处理完事件了 不再向上传递, 如果是false则事件GG再向上传递
        if (mViewModel.isPrivatizedLogin.value) {
            // In privatized mode, back only leaves that mode and restores the default URL; it
            // never counts toward exiting.
            mViewModel.isPrivatizedLogin.value = false
            ServerSelection.url = ServerConfig.serverAddressDefault
            return true
        }
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime > 1000) {
            lastBackPressTime = now
            toast(getString(R.string.tips_app_exit))
        } else {
            //无活动页面、退出后台、程序结束
            ActivityUtils.finishAllActivities()
            System.exit(0)
        }
        return true
    }


    fun setupLanguage() {
        // "zh" and "en" map to their own label and icon; any other saved value shows the
        // follow-system option.
        val saveDatLanguage = getSavedLanguage(thisActivity)
        if (saveDatLanguage == "zh") {
            mViewModel.language.value = getString(R.string.text_language_zh)
            mViewModel.languageRes.value = com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_ch_checked
        } else if (saveDatLanguage == "en") {
            mViewModel.language.value = getString(R.string.text_language_en)
            mViewModel.languageRes.value = com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_en_checked
        } else {
            mViewModel.language.value = getString(R.string.text_language_system)
            mViewModel.languageRes.value = com.galmelix.school_bu.common_work.R.drawable.ic_cms_figma_language_system
        }
    }

    /**
     * 抖动
     */
    fun shakeAnimation(CycleTime: Int): Animation {
        // Moves only along X, from 8 px back to 0; the cycle interpolator swings it back and forth
        // CycleTime times within 1000 ms, so 4 gives four shakes.
        val translateAnimation = TranslateAnimation(8f, 0f, 0f, 0f)
        translateAnimation.interpolator = CycleInterpolator(CycleTime.toFloat())
        translateAnimation.duration = 1000
        return translateAnimation
    }

}
