/*
 * Shows firmware version status for a list of devices and lets the user start a batch upgrade.
 * initData copies the devices passed in the arguments into the state view model and queries their
 * version info. The reply fills either versionHint, for a single device, or the recycler list, for
 * several devices, and sets needUpgrade. Both upgrade cards read needUpgrade and send the device
 * ids to requestNetBatchUpgrade only when it is true.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlCheckVersionViewModel
import com.galmelix.school_bu.common_work.R
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import unnamed.BaseDataBinding
import com.blankj.utilcode.util.ColorUtils
import unnamed.clickWithThrottle

class DeviceControlCheckVersionFragment : MyBaseDatabindingFragment<BaseDataBinding, FragmentDeviceControlCheckVersionViewModel>() {
    private val mDeviceControlViewModel by viewModels<HttpDeviceControlViewModel>()

    override fun getLayoutId() = R.layout.fragment_device_control_check_version

    override fun initListener() {
    }

    private fun requestControlInfo() {
        // Queries the device ids with an empty second list under the system-upgrade command. A
        // failed reply leaves the hint, list and needUpgrade untouched.
        mDeviceControlViewModel.requestNetQueryDeviceInfo(mViewModel.getDeviceIds(mViewModel.cmsDevices), arrayListOf(), CmsDeviceBatchControlCommand.SA_SYSTEM_UPGRADE).observe(viewLifecycleOwner) {
            when (it.isSuccess) {
                true -> {
                    val data = it.data
                    // A single device shows its hint directly, several devices are listed
                    if (data?.size == 1) {
                        // An up-to-date device gets the faded background and needUpgrade false, so
                        // card clicks send nothing.
                        if (data[0]?.isNewest == true) {
                            mViewModel.versionHint.value = "${data[0]?.appDevice?.deviceName ?: ""},${getString(R.string.string_upgrade_app_version_hint)}"
                            mBinding.upgradeView.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.needUpgrade.value = false
                        } else {
                            mBinding.upgradeView.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.versionHint.value = data[0]?.updateDescription ?: ""
                            mViewModel.needUpgrade.value = true

                        }
                    } else {
                        // Each entry becomes one string: the device name if it is newest,
                        // otherwise its update description. For example, device "A" newest and
                        // another entry with description "v2" give ["A", "v2"], and needUpgrade
                        // becomes true. This branch never sets needUpgrade to false, and a null
                        // list gives no rows.
                        mBinding.recyclerView.bindingAdapter.models = data?.map {
                            if (it?.isNewest == true) {
                                it.appDevice?.deviceName ?: ""
                            } else {
                                mBinding.upgradeView2.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                                mViewModel.needUpgrade.value = true
                                it?.updateDescription ?: ""
                            }
                        } ?: arrayListOf()
                    }
                }
                false -> {
                }
            }
        }
    }

    override fun initData() {
        arguments?.run {
            // addAll appends to any devices already held, and the query runs only when arguments
            // exist.
            mViewModel.cmsDevices.addAll(getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            requestControlInfo()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceControlViewModel)
        mBinding.recyclerView.linear().setup {
            // Every String model from the version query is drawn with item_device_upgrade.
            addType<String> { R.layout.item_device_upgrade }
        }
        mBinding.cardView.clickWithThrottle {
            // A click before any reply has set needUpgrade to true sends nothing. On success a
            // toast confirms the request; a failure shows nothing.
            if (mViewModel.needUpgrade.value == true) {
                mDeviceControlViewModel.requestNetBatchUpgrade(mViewModel.getDeviceIds(mViewModel.cmsDevices)).observe(viewLifecycleOwner) {
                    when (it.isSuccess) {
                        true -> {
                            ToastUtils.showShort(getString(R.string.check_version_request_success))
                        }
                        false -> {}
                    }
                }
            }
        }
        // Sends the same upgrade request for all held devices as the first card.
        mBinding.cardView2.clickWithThrottle {
            if (mViewModel.needUpgrade.value == true) {
                mDeviceControlViewModel.requestNetBatchUpgrade(mViewModel.getDeviceIds(mViewModel.cmsDevices)).observe(viewLifecycleOwner) {
                    when (it.isSuccess) {
                        true -> {
                            ToastUtils.showShort(getString(R.string.check_version_request_success))
                        }
                        false -> {}
                    }
                }
            }
        }
    }


}
