/*
 * Shows a device's installation entries as a vertical text list. The device record from the
 * arguments goes into the view model, and only after that is getList called to build the rows.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailInstallViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.FragmentDeviceDetailInstallBinding

class DeviceDetailInstallFragment :
    MyBaseDatabindingFragment<FragmentDeviceDetailInstallBinding, FragmentDeviceDetailInstallViewModel>() {
    override fun initViews(bundle: Bundle?) {
        arguments?.let {
            // A missing or wrongly typed FRAGMENT_CONTENT entry makes this cast throw. If
            // arguments are null, deviceInfo is never assigned here.
            val data: DeviceDetailInfo =
                it.getSerializable("FRAGMENT_CONTENT") as DeviceDetailInfo
            mViewModel.deviceInfo = data
        }
        // deviceInfo must already be set when getList runs. Every model returned is bound to the
        // item_device_detail_text layout.
        mBinding.recyclerView.linear().setup {
            addType<DeviceDetailListBean>(R.layout.item_device_detail_text)
            addModels(mViewModel.getList())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_detail_install

    override fun initData() {
    }

    override fun initListener() {
    }
}
