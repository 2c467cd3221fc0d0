/*
 * Sends a batch cache-clear request for the devices passed in the fragment arguments, and fetches
 * device control info only when exactly one device is given. initData copies the devices into the
 * state view model and then calls requestControlInfo. A throttled card click sends every stored
 * device's id in one request. Results are observed against viewLifecycleOwner.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.databinding.FragmentDeviceControlClearCacheBinding
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlClearCacheViewModel
import unnamed.clickWithThrottle

/**
 *
 * @desc   : CMS 批量清除设备缓存
 *
 */
class DeviceControlCleanCacheFragment: MyBaseDatabindingFragment<FragmentDeviceControlClearCacheBinding, FragmentDeviceControlClearCacheViewModel>() {

    private val mDeviceControlViewModel   by viewModels<HttpDeviceControlViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_device_control_clear

    override fun initListener() {
    }

    override fun initData() {
        val query = arguments
        if (query != null) { //获取参数的地方
            mViewModel.cmsDevices.addAll(query.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            requestControlInfo()
        }

    }

    /**
     * 获取设备控制信息（仅单个设备时）
     */
    private fun requestControlInfo() {
        // With two or more devices nothing is fetched, so deviceControlResponse keeps whatever
        // value the state view model already holds.
        if(mViewModel.cmsDevices.size==1) {
            // A null device id is replaced by an empty string rather than skipped.
            mDeviceControlViewModel.devicePropForControl(mViewModel.cmsDevices[0].id ?: "")
                .observe(viewLifecycleOwner) {
                    //设备控制信息
                    if (it.isSuccess) {
                        // Set only on success, so a failed request leaves the earlier response in
                        // place.
                        mViewModel.deviceControlResponse =
                            it.data as CmsDeviceControlResponse?
                        it.data as CmsDeviceControlResponse?
                    }
                }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceControlViewModel)

        mBinding.cardView.clickWithThrottle {
            // Each click registers a new observer on the request's result.
            mDeviceControlViewModel.requestNetBatchCleanCache(mViewModel.getDeviceIds(mViewModel.cmsDevices)).observe(viewLifecycleOwner){
                if(it.isSuccess){
                    // Only success gives feedback.
                    ToastUtils.showShort(this@DeviceControlCleanCacheFragment.getString(R.string.successful_operation))
                }
            }
        }


    }




}
