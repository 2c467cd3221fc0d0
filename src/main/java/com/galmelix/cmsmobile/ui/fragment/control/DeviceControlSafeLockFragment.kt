/*
 * Lets the user turn a safe lock on or off and set a six-digit numeric password for one or more
 * devices, then sends both in one batch request. initData copies the device list from the fragment
 * arguments into the state view model. When exactly one device was passed, it also fetches that
 * device's current settings to prefill the switch and the password. The switch listener writes
 * enableSafeLock, and the confirm button reads it together with password when it builds the
 * request.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlSafeLockViewModel
import unnamed.DeviceControlSafeLockBinding
import unnamed.clickWithThrottle

class DeviceControlSafeLockFragment :
    MyBaseDatabindingFragment<DeviceControlSafeLockBinding, FragmentDeviceControlSafeLockViewModel>() {

    /**
     * HTTP view model scoped to this fragment; it both reads the current settings and submits the
     * batch change.
     */
    private val mDeviceControlViewModel by viewModels<HttpDeviceControlViewModel>()

    //查询单个设备的控制信息并更新到UI
    private fun requestControlInfo() {
        // With several devices there is no single current state to show, so the query is skipped.
        if (mViewModel.cmsDevices.size == 1) {
            // A null id is sent as an empty string rather than skipping the request.
            mDeviceControlViewModel.devicePropForControl(mViewModel.cmsDevices[0].id ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        // The whole response is kept on the state view model, though only two of
                        // its fields are used here.
                        mViewModel.deviceControlResponse = it.data as CmsDeviceControlResponse?
                        it.data?.let { response ->
                            //设置开关状态
                            mViewModel.enableSafeLock.value = response.safeLockEnable
                            // The switch widget is set directly as well as through the state
                            // value.
                            mBinding.switchSafeLock.setSwitchChecked(response.safeLockEnable)
                            //设置输入框
                            mViewModel.password.value = response.safeLockValue
                        }
                    }
                }
        }
    }

    override fun initData() {
        arguments?.let {
            // The arguments must hold an ArrayList of CmsDeviceInfo under "FRAGMENT_CONTENT", or
            // the cast throws ClassCastException. Without arguments nothing is loaded and the
            // device list stays empty.
            mViewModel.cmsDevices.addAll(it.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            requestControlInfo()
        }
    }

    override fun getLayoutId() = R.layout.fragment_device_control_safe_lock

    override fun initListener() {
        //密码显示/隐藏状态切换
        mViewModel.uc.pSwitchEvent.observe(this) {
            // True shows the password as plain text; false masks it again.
            if (mViewModel.uc.pSwitchEvent.value) {
                mBinding.ivPasswordSwitch.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_yunyue_login_unlook_psw)
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivPasswordSwitch.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_yunyue_login_look_psw)
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            //切换后将光标置于末尾
            mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length)
        }

        //切换安全锁开关状态
        mBinding.switchSafeLock.setSwitchListener {
            // Only the state changes here; nothing is sent until the confirm button is pressed.
            mViewModel.enableSafeLock.value = it
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // Hooks the HTTP view model into the base class's UI observation before any request is
        // issued.
        addUIObserve(mDeviceControlViewModel)
        //仅数字
        mBinding.etPassword.keyListener = DigitsKeyListener.getInstance("0123456789")
        //确定按钮
        mBinding.cardView.clickWithThrottle {
            // Only the length is checked, and the digits-only listener limits what can be typed.
            // For example, "123456" is sent, while "12345" shows the input hint toast.
            if (mViewModel.password.value.length == 6) {
                val data = mDeviceControlViewModel.requestNetBatchSafeLock(
                    mViewModel.getDeviceIds(mViewModel.cmsDevices),
                    mViewModel.enableSafeLock.value,
                    mViewModel.password.value
                )
                // Each click creates and observes a new LiveData; a failed response shows no toast
                // here.
                data.observe(viewLifecycleOwner) { httpUiChangeState: HttpUiChangeState<String> ->
                    if (httpUiChangeState.isSuccess) {
                        ToastUtils.showShort(getString(R.string.tip_submit_safe_lock))
                    }
                }
            } else {
                ToastUtils.showShort(getString(R.string.hit_play_safe_lock_input))
            }
        }
    }

}
