/*
 * Edits the server address. initViews pre-fills the bound text from
 * UserSession.serverAddressPrivatize, or with an empty string. The throttled save tap then
 * validates the text, stores it in UserSession.serverAddress, copies that into
 * NetworkConfig.baseUrl, and closes the screen.
 */
package com.galmelix.cmsmobile.ui.activity

import android.os.Bundle
import com.galmelix.baselibrary.utils.StatusBarUtil
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingActivity
import com.galmelix.cmsmobile.viewmodel.state.ActivityServerAddressViewModel
import unnamed.ActivityServerAddressBinding
import unnamed.NetworkConfig
import unnamed.UserSession
import unnamed.clickWithThrottle

class ServerAddressActivity : MyBaseDatabindingActivity<ActivityServerAddressBinding, ActivityServerAddressViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_server_address

    override fun initListener() {

    }

    override fun initData() {
        mBinding.tvSave.clickWithThrottle {
            // Null and empty text are rejected with a prompt and the screen stays open.
            // Whitespace-only text passes this check.
            if (mViewModel.valueText.value.isNullOrEmpty()) {
                toast(getString(R.string.mine_mode_publich_address_input))
            } else {
                UserSession.serverAddress = mViewModel.valueText.value
                // This reads back the session value just written, so the base URL follows whatever
                // UserSession.serverAddress returns.
                NetworkConfig.baseUrl = UserSession.serverAddress
                toast(getString(R.string.mine_mode_publich_address_save))
                finish()
            }

        }
        mBinding.ivBack.clickWithThrottle { finish() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, mBinding.titleBar)

        // The elvis fallback keeps the bound value non-null even when nothing is stored.
        mViewModel.valueText.value = UserSession.serverAddressPrivatize ?: ""
    }

}
