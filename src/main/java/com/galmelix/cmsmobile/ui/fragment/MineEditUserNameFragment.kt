/*
 * Edits the user name. The name from the shared user info fills the text field. Save trims it,
 * checks its length and sends an update request through a fragment-scoped HTTP view model. On
 * success the new name is written into the cached login and user info objects and stored on
 * ServerConfig before the screen is popped. On failure a toast shows the server's error message.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.viewmodel.http.HttpEditUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditUserNameViewModel
import unnamed.FragmentMineEditUserNameBinding
import unnamed.ServerConfig
import unnamed.clickWithThrottle

class MineEditUserNameFragment : MyBaseDatabindingFragment<FragmentMineEditUserNameBinding, FragmentMineEditUserNameViewModel>() {
    /**
     * Fragment-scoped view model for the update call; initViews passes it to addUIObserve.
     */
    private val mEditUserViewModel: HttpEditUserInfoViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_edit_text
    }

    private fun watchUserInfo() {
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this) {
            mViewModel.valueText.value = it.username
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        addUIObserve(mEditUserViewModel)
        watchUserInfo()
    }

    override fun initData() {

    }

    override fun initListener() {
        mBinding.tvSave.clickWithThrottle {
            val nameText = mViewModel.valueText.value!!.trim()
            // The length is taken after trimming, so "  a  " counts as 1 and is rejected. 2
            // through 24 characters pass and 25 is rejected.
            if (nameText.length < 2 || nameText.length > 24) {
                toast(getString(R.string.sign_name_length_hint))
                return@clickWithThrottle
            }
            doSaveName()
        }
    }

    private fun doSaveName() {
        val userInfo = appViewModel.userInfo.value
        val register = appViewModel.loginInfo.value
        val editName = mViewModel.valueText.value!!.trim()
        // With no login info the user id becomes an empty string, and the request is still sent.
        val mParams = register?.userId ?: ""
        // Only the first argument (user id) and the third (new name) carry values; the other four
        // are empty strings.
        val saveUserInfoRequest = CmsUpdateUserSimpleRequest(mParams, "", editName, "", "", "")
        mEditUserViewModel.getData(saveUserInfoRequest).observe(
            this
        ) {
            if (it.isSuccess) {
                toast(getString(R.string.edit_success_tips))
                // These objects are the current values read from appViewModel, so setting their
                // fields changes them in place without posting a new value to those LiveData.
                register?.username = editName
                userInfo?.username = editName
                // Either may be null if appViewModel held no value, and that null is stored on
                // ServerConfig.
                ServerConfig.loginInfo = register
                ServerConfig.userInfo = userInfo
                pop()
            } else {
                toast(getString(R.string.operation_failed) + ":" + it.errorMsg)
            }
        }
    }

}
