/*
 * Shows a device's status fields as text rows. The device from the arguments is stored on the view
 * model, and getList then turns it into the models the list adapter binds.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailStatusViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.FragmentDeviceDetailStatusBinding

class DeviceDetailStatusFragment :
    MyBaseDatabindingFragment<FragmentDeviceDetailStatusBinding, FragmentDeviceDetailStatusViewModel>() {
    override fun initViews(bundle: Bundle?) {
        arguments?.let {
            // Assumes the caller put a DeviceDetailInfo under FRAGMENT_CONTENT. A missing entry
            // fails the cast, and missing arguments leave deviceInfo unset.
            val data: DeviceDetailInfo =
                it.getSerializable("FRAGMENT_CONTENT") as DeviceDetailInfo
            mViewModel.deviceInfo = data
        }
        // The setup step comes after the assignment above, so the rows come from the supplied
        // device. All rows share item_device_detail_text.
        mBinding.recyclerView.linear().setup {
            addType<DeviceDetailListBean>(R.layout.item_device_detail_text)
            addModels(mViewModel.getList())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_detail_status

    override fun initData() {
    }

    override fun initListener() {
    }
}
