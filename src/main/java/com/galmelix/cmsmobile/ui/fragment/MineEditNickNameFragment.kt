/*
 * Shows the user's current nickname in an editable field, checks its trimmed length and submits it
 * to the server through an HTTP view model. initViews binds the state view model and observes the
 * shared user info, which fills the field. The save button checks the length and then calls
 * doSaveNickName. On success the new nickname is written into the shared login and user info
 * objects and into ServerConfig, and the screen is closed.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.viewmodel.http.HttpEditUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditNickNameViewModel
import unnamed.FragmentMineEditNickNameBinding
import unnamed.ServerConfig
import unnamed.clickWithThrottle

class MineEditNickNameFragment : MyBaseDatabindingFragment<FragmentMineEditNickNameBinding, FragmentMineEditNickNameViewModel>() {

    private val editUserViewModel: HttpEditUserInfoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_mine_edit_nickname

    override fun initData() {

    }

    override fun initListener() {
        mBinding.tvSave.clickWithThrottle {
            val nick = mViewModel.valueText.value.trim()
            // Length is counted after trimming, so "  a  " has length 1 and is rejected, while 2
            // to 60 characters inclusive pass.
            if (nick.length < 2 || nick.length > 60) {
                toast(getString(R.string.tip_nick_name_not_valid))
                return@clickWithThrottle
            }
            doSaveNickName()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        addUIObserve(getMEditUserViewModel())
        watchUserInfo()
    }

    private fun doSaveNickName() {
        val userInfo = appViewModel.userInfo.value
        val loginInfo = appViewModel.loginInfo.value
        val nickname = mViewModel.valueText.value.trim()
        val icon = mViewModel.valueText.value
        // With no login info the request goes out with an empty user id rather than being skipped.
        val userId = loginInfo?.userId ?: ""
        val editReq =
            CmsUpdateUserSimpleRequest(
                userId,
                nickname,
                "",
                "",
                "",
                ""
            )
        // Each save tap registers a new observer on the returned LiveData, tied to this fragment's
        // lifecycle.
        getMEditUserViewModel().getData(editReq).observe(this) {
            if (it.isSuccess) {
                toast(getString(R.string.tip_opt_success))
                // Safe calls leave a null object untouched, and the same objects are then stored
                // in ServerConfig.
                loginInfo?.nickname = nickname
                userInfo?.nickname = nickname
                ServerConfig.loginInfo = loginInfo
                ServerConfig.userInfo = userInfo
                pop()
            } else {
                toast(getString(R.string.tip_operate_error) + ":" + it.errorMsg)
            }
        }
    }

    private fun watchUserInfo() {
        // Removing this owner's earlier observers first keeps a repeated initViews from stacking
        // duplicate observers.
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this) {
            // Every user info emission overwrites whatever the user has typed so far.
            mViewModel.valueText.value = it.nickname
        }
    }

    private fun getMEditUserViewModel(): HttpEditUserInfoViewModel = editUserViewModel
}
