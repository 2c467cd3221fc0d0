/*
 * Lets the user pick a volume on a vertical seek bar and send it to one or more devices in one
 * batch request. initData copies the device list from the fragment arguments into the state view
 * model. When exactly one device was passed, it fetches that device's current volume into the
 * state. The seek bar listener writes each progress value into volume, and the confirm button
 * sends that value with all device ids.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlVolumeViewModel
import com.galmelix.cmsmobile.wight.VerticalSeekBar
import unnamed.DeviceControlVolumeBinding
import unnamed.clickWithThrottle

class DeviceControlVolumeFragment :
    MyBaseDatabindingFragment<DeviceControlVolumeBinding, FragmentDeviceControlVolumeViewModel>() {


    /**
     * HTTP view model scoped to this fragment, used both for reading the current volume and for
     * the batch submit.
     */
    private val mDeviceControlViewModel by viewModels<HttpDeviceControlViewModel>()


    //查询单个设备的控制信息并更新到UI
    private fun requestControlInfo() {
        // The current volume is fetched only for a single device, since several devices have no
        // one value to show.
        if (mViewModel.cmsDevices.size == 1) {
            mDeviceControlViewModel.devicePropForControl(mViewModel.cmsDevices[0].id ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        // The response is stored, and its deviceVolume becomes the state's volume
                        // when data is non-null.
                        mViewModel.deviceControlResponse = it.data as CmsDeviceControlResponse?
                        it.data?.let { response -> mViewModel.volume.value = response.deviceVolume }
                    }
                }
        }
    }

    override fun initData() {
        arguments?.let {
            // The cast requires an ArrayList of CmsDeviceInfo under "FRAGMENT_CONTENT". Without
            // arguments the device list stays empty.
            mViewModel.cmsDevices.addAll(it.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            requestControlInfo()
        }
    }

    override fun getLayoutId() = R.layout.fragment_device_control_volume

    override fun initListener() {
        mBinding.seekBarVolume.setOnProgressChangedListener(object :
            VerticalSeekBar.OnProgressChangedListener {
            override fun onProgressChange(progress: Int) {
                // Each move overwrites the volume, and nothing is sent until confirm.
                mViewModel.volume.value = progress
            }
        })
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceControlViewModel)
        // Unlike the safe-lock screen, there is no validation here, so whatever volume holds is
        // sent to every listed device.
        mBinding.cardView.clickWithThrottle {
            val data = mDeviceControlViewModel.requestNetBatchVolume(
                mViewModel.getDeviceIds(mViewModel.cmsDevices),
                mViewModel.volume.value
            )
            // A toast appears only on success; a failure shows nothing from this observer.
            data.observe(viewLifecycleOwner) { httpUiChangeState: HttpUiChangeState<String> ->
                if (httpUiChangeState.isSuccess) {
                    ToastUtils.showShort(getString(R.string.tip_submit_device_control))
                }
            }
        }
    }

}
