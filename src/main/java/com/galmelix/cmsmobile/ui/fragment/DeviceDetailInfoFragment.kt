/*
 * Lists a device's details as plain text rows. The DeviceDetailInfo passed in the arguments is
 * stored on the view model first, and then the view model's getList, called with the host
 * activity, supplies the rows.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailInfoViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.FragmentDeviceDetailInfoBinding

class DeviceDetailInfoFragment :
    MyBaseDatabindingFragment<FragmentDeviceDetailInfoBinding, FragmentDeviceDetailInfoViewModel>() {
    override fun initViews(bundle: Bundle?) {
        arguments?.let {
            // The FRAGMENT_CONTENT entry must hold a DeviceDetailInfo, or the cast throws. If
            // there are no arguments at all, this block is skipped.
            val data: DeviceDetailInfo =
                it.getSerializable("FRAGMENT_CONTENT") as DeviceDetailInfo
            mViewModel.deviceInfo = data
        }

        // This runs after deviceInfo is set, so getList can read it. Each DeviceDetailListBean row
        // is drawn with item_device_detail_text.
        mBinding.recyclerView.linear().setup {
            addType<DeviceDetailListBean>(R.layout.item_device_detail_text)
            addModels(mViewModel.getList(thisActivity))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_detail_info

    override fun initData() {

    }

    override fun initListener() {

    }
}
