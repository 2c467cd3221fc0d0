/*
 * Lets the user choose whether transfers may use mobile traffic, keeping the choice in MMKV under
 * useMobileTrafficFlag. The stored flag, false by default, is loaded into the view model, and an
 * observer writes each new value back to storage.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.viewmodel.state.FragmentTransferSettingViewModel
import unnamed.FragmentTransferSettingBinding
import unnamed.clickWithThrottle

class TransferSettingFragment : MyBaseDatabindingFragment<FragmentTransferSettingBinding, FragmentTransferSettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_transfer_setting

    override fun initData() {
        mViewModel.useMobileTrafficFlag.value = MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        // Observing also delivers the value loaded in initData, which writes the same stored value
        // back once.
        mViewModel.useMobileTrafficFlag.observe(this){
            MMKVUtils.getInstance().put("useMobileTrafficFlag", it)
        }

        mBinding.llM.clickWithThrottle {
            // The flag is only set when it differs, so repeated taps cause no extra store write.
            if (mViewModel.useMobileTrafficFlag.value != true) {
                mViewModel.useMobileTrafficFlag.value = true
            }
        }
        mBinding.llW.clickWithThrottle {
            if (mViewModel.useMobileTrafficFlag.value == true) {
                mViewModel.useMobileTrafficFlag.value = false
            }
        }
    }
}
