/*
 * Edits the signed-in user's email: a tap on the title view checks the trimmed input, and
 * doSaveEmail sends an update carrying only the user id and the new email. On success it patches
 * the shared user info and pops the fragment, while watchUserInfo copies the app-wide email into
 * the screen's email field.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsUpdateUserSimpleRequest
import com.galmelix.cmsmobile.viewmodel.http.HttpEditUserInfoViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMineEditEmailViewModel
import unnamed.FragmentMineEditEmailBinding
import unnamed.ServerConfig
import unnamed.clickWithThrottle
import unnamed.isEmail

class MineEditEmailFragment : MyBaseDatabindingFragment<FragmentMineEditEmailBinding, FragmentMineEditEmailViewModel>() {

    private val mEditUserViewModel by viewModels<HttpEditUserInfoViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_mine_edit_email
    override fun initData() {
    }

    override fun initListener() {
        mBinding.run {
            titleView.clickWithThrottle {
                var newEmail = mViewModel.newEmail.value.trim()

                if (newEmail.isEmpty()) {
                    toast(getString(R.string.str_toast_please_input))
                    return@clickWithThrottle
                }

                if (!newEmail.isEmail()) {
                    toast(getString(R.string.str_toast_input_right_email))
                    return@clickWithThrottle
                }

                doSaveEmail()
            }
        }
    }

    private fun doSaveEmail() {
        // userInfo is read before the request so the success branch can patch it; when it is null
        // the email is not set and ServerConfig.userInfo is assigned null.
        var userInfo = appViewModel.userInfo.value
        var loginInfo = appViewModel.loginInfo.value

        var newEmail = mViewModel.newEmail.value.trim()
        mViewModel.newEmail.value

        // Every field except the user id and the email is an empty string, and missing login info
        // sends an empty user id.
        var params = CmsUpdateUserSimpleRequest(
            loginInfo?.userId ?: "",
            "",
            "",
            newEmail,
            "",
            "",
        )

        mEditUserViewModel.getData(params).observe(this, Observer {
            if (it.isSuccess) {
                toast(getString(R.string.str_title_edit_success))
                userInfo?.email = newEmail
                ServerConfig.userInfo = userInfo
                pop()
            } else {
                toast(getString(R.string.str_toast_edit_fail) + ":" + it.errorMsg)
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.vm = mViewModel
        addUIObserve(mEditUserViewModel)

        //观察用户信息变化
        watchUserInfo()

    }

    private fun watchUserInfo() {
        // This fragment's existing observers are removed first, so a second call does not add a
        // duplicate observer.
        appViewModel.userInfo.removeObservers(this)
        appViewModel.userInfo.observe(this, Observer {
            mViewModel.email.value = it.email
        })


    }
}
