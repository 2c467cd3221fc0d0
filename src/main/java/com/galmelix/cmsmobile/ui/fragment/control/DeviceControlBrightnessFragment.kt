/*
 * Loads and sends backlight settings for one or more devices. initData must run first, since it
 * fills the state view model's device list from the arguments; that list's size then picks every
 * path. With exactly one device, the current values are fetched into the state view model and the
 * switch; with any other count, brightness starts at 0 and the switch off. The switch and seek bar
 * write into the state view model, and a card tap sends those values, showing a toast on success.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlBrightnessViewModel
import com.galmelix.cmsmobile.wight.VerticalSeekBar
import unnamed.FragmentDeviceControlBrightnessBinding
import unnamed.clickWithThrottle

class DeviceControlBrightnessFragment :
    MyBaseDatabindingFragment<FragmentDeviceControlBrightnessBinding, FragmentDeviceControlBrightnessViewModel>() {
    /**
     * Fragment-scoped request view model; each call returns LiveData that is observed with
     * viewLifecycleOwner.
     */
    private val mDeviceControlViewModel: HttpDeviceControlViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_device_control_brightness

    override fun initData() {
        // Without arguments the device list stays empty and nothing is fetched.
        arguments?.let {
            // The cast throws if the argument is missing or is not an ArrayList.
            mViewModel.cmsDevices.addAll(
                it.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>
            )
            requestControlInfo()
        }
    }

    private fun requestControlInfo() {
        if (mViewModel.cmsDevices.size == 1) {
            // A null id is sent as an empty string.
            mDeviceControlViewModel.devicePropForControl(mViewModel.cmsDevices[0].id ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        mViewModel.deviceControlResponse = it.data
                        it.data?.let {
                            mViewModel.brightness.value = it.backlightCurrentValue
                            mViewModel.enableAutoBrightness.value = it.backlightAutoEnable
                            mBinding.labelSwitch.setSwitchChecked(it.backlightAutoEnable)
                        }
                    }
                }
        } else {
            // For several devices no values are read; only brightness and the switch are reset,
            // and enableAutoBrightness keeps its current value.
            mViewModel.brightness.value = 0
            mBinding.labelSwitch.setSwitchChecked(false)
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceControlViewModel)
        // The switch starts off until a single-device fetch reports the real state.
        mBinding.labelSwitch.setSwitchChecked(false)
        mBinding.cardView.clickWithThrottle {
            if (mViewModel.cmsDevices.size == 1) {
                // One device is addressed by mac, not by the id used for the fetch; a null mac
                // becomes an empty string.
                mDeviceControlViewModel.setLight(
                    mViewModel.cmsDevices[0].mac ?: "",
                    mViewModel.enableAutoBrightness.value,
                    mViewModel.brightness.value
                ).observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        ToastUtils.showShort(this@DeviceControlBrightnessFragment.getString(R.string.set_light_success))
                    }
                }
            } else {
                // Zero devices also land here, with an empty list.
                mDeviceControlViewModel.requestNetBatchLight(
                    mViewModel.getDeviceIds(mViewModel.cmsDevices),
                    mViewModel.enableAutoBrightness.value,
                    mViewModel.brightness.value
                ).observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        ToastUtils.showShort(this@DeviceControlBrightnessFragment.getString(R.string.set_light_success))
                    }
                }
            }

        }
    }

    override fun initListener() {
        mBinding.labelSwitch.setSwitchListener {
            mViewModel.enableAutoBrightness.value = it
            // While auto brightness is on, the slider is disabled, but its last value is still
            // sent on the next tap.
            mBinding.brightnessSeekBar.setProgressEnable(!it)
        }

        mBinding.brightnessSeekBar.setOnProgressChangedListener(object : VerticalSeekBar.OnProgressChangedListener {
            override fun onProgressChange(progress: Int) {
                mViewModel.brightness.value = progress
            }
        })
    }

}
