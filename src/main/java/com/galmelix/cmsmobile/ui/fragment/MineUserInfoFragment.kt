/*
 * Shows the signed-in user's profile, with links to edit each field and a logout action. The
 * screen's own userInfo mirrors the shared app-level userInfo. initData copies the current value
 * once, and watchUserInfo copies every later change. Every onResume calls getData on the HTTP user
 * info view model. addUIObserve hooks that view model into the base fragment's UI handling.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.cmsmobile.MainActivity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.http.HttpUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineUserInfoViewModel
import com.galmelix.cmsmobile.wight.xpopup.ForgetPwdCenterPopupView
import unnamed.MineUserInfoBaseBinding
import com.lxj.xpopup.XPopup
import unnamed.ServerConfig
import unnamed.clickWithThrottle

class MineUserInfoFragment : MyBaseDatabindingFragment<MineUserInfoBaseBinding,
        FragmentMineUserInfoViewModel>() {
    private val userInfoViewModel: HttpUserInfoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_mine_user_info


    override fun initListener() {
        // Each edit cell opens its screen by passing that fragment's canonical class name to
        // startFragment, and clickWithThrottle guards against rapid repeat taps.
        mBinding.cellUsername.clickWithThrottle {
            startFragment(MineEditNickNameFragment::class.java.canonicalName)
        }
        mBinding.cellRealname.clickWithThrottle {
            startFragment(MineEditUserNameFragment::class.java.canonicalName)
        }
        mBinding.cellPhoneNumber.clickWithThrottle {
            startFragment(MineEditPhoneFragment::class.java.canonicalName)
        }
        mBinding.cellEmail.clickWithThrottle {
            startFragment(MineEditEmailFragment::class.java.canonicalName)
        }
        // Password change is handled in a popup rather than a separate screen.
        mBinding.cellPassword.clickWithThrottle {
            this.createForgetPwdXPopup()
        }
        // Steps run in this order: login state is cleared through ServerConfig, the login screen
        // opens in a container activity, and then this activity and MainActivity are finished so
        // that neither stays on the back stack.
        mBinding.btnLogout.clickWithThrottle {
            ServerConfig.loginOut()
            startContainerActivity(LoginFragment::class.java.canonicalName)
            thisActivity.finish()
            ActivityUtils.finishActivity(MainActivity::class.java)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(userInfoViewModel)
        watchUserInfo()
    }

    private fun watchUserInfo() {
        // Observers owned by this fragment are removed first, so calling initViews again does not
        // register a second copy.
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this) {
            mViewModel.userInfo.value = it
        }
    }

    override fun initData() {
        mViewModel.userInfo.value = appViewModel.userInfo.value
    }

    override fun onResume() {
        super.onResume()
        userInfoViewModel.getData()
    }

    /**
     * isDestroyOnDismiss(true) releases the popup when it closes, so each tap builds a fresh
     * ForgetPwdCenterPopupView with the two string resources.
     */
    fun createForgetPwdXPopup() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(
                ForgetPwdCenterPopupView(
                    requireActivity(),
                    getString(R.string.cms_kt_302),
                    getString(R.string.cms_kt_303)
                )
            )
            .show()
    }
}
