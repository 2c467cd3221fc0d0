/*
 * Shows one confirmation screen for a reboot, wake or sleep command sent to one or more CMS
 * devices. initData reads the device list and the command from the arguments, sets the text for
 * wake and sleep, and decides whether the action card is enabled; it also tints titleText to
 * match. A tap on an enabled card sends a batch request for the eligible device ids. After a
 * successful wake or sleep request for a single device, the screen spins the progress bar and
 * polls the device's status every 3 seconds. Polling stops when the reported dormancy flag matches
 * the command, or after 30 responses. The mViewModel.enable flag, retryCount and objectAnimator
 * are the state shared between the setup, click, polling and animation methods.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlRebootViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ColorUtils
import unnamed.FragmentDeviceControlRebootBinding
import unnamed.clickWithThrottle
import unnamed.getString

/**
 * The binding and state view model types are filled in by the base class. Most UI values, such as
 * title, content, button text, enable and progress, live in that state view model.
 */
class DeviceControlRebootFragment :
    MyBaseDatabindingFragment<FragmentDeviceControlRebootBinding, FragmentDeviceControlRebootViewModel>() {

    /**
     * Fragment-scoped view model for the HTTP calls. Each request method returns a LiveData that
     * is observed with viewLifecycleOwner.
     */
    private val mDeviceControlViewModel: HttpDeviceControlViewModel by viewModels()
    /**
     * Holds the rotation animator from startAnim until endAnim. It is null whenever no spin is
     * running.
     */
    var objectAnimator: ObjectAnimator? = null
    /**
     * Counts status responses across the whole polling loop and is compared with 30. It is
     * incremented once per response, whether the response succeeded or failed.
     */
    private var retryCount = 0
    override fun getLayoutId(): Int = R.layout.fragment_device_control_reboot

    override fun initListener() {

    }

    override fun initData() {
        // With no arguments, nothing is set up and requestControlInfo is not called.
        arguments?.let { it ->
            mViewModel.cmsDevices.addAll(it.getSerializable("FRAGMENT_CONTENT") as ArrayList<CmsDeviceInfo>)
            mViewModel.deviceControlType =
                it.getSerializable("FRAGMENT_CONTENT2") as CmsDeviceBatchControlCommand
            // For each command, a single device is judged by its own state, while a batch is
            // enabled only when the filter helper returns at least one id. For example, three
            // devices with none eligible give size 0, so the card is disabled and tinted with
            // color_4D00b388.
            when (mViewModel.deviceControlType) {
                // Reboot leaves title, content and button text at the state view model's values. A
                // single device is enabled unless it is offline.
                CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT -> {
                    if (mViewModel.cmsDevices.size == 1) {
                        if (mViewModel.isOfflineBool(mViewModel.cmsDevices[0])) {
                            // The color_4D00b388 tint always pairs with enable=false, and
                            // color_00b388 with enable=true, across all branches.
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        }
                    } else {
                        if (mViewModel.getDeviceIdsByReboot(mViewModel.cmsDevices).size == 0) {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        }
                    }
                }
                CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN -> {
                    mViewModel.title.value =
                        getString(R.string.devicecontrol_awaken_title)
                    mViewModel.content.value = getString(R.string.devicecontrol_awaken_content)
                    mViewModel.btn.value = getString(R.string.devicecontrol_awaken_btngive)
                    if (mViewModel.cmsDevices.size == 1) {
                        // For a single device, wake is enabled only when that device is dormant.
                        if (mViewModel.isDormancyBool(mViewModel.cmsDevices[0])) {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        }
                    } else {
                        if (mViewModel.getDeviceIdsByAwaken(mViewModel.cmsDevices).size == 0) {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        }
                    }
                }
                CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY -> {
                    // Only this title is resolved through IBaseApp.instance rather than the
                    // fragment's own getString.
                    mViewModel.title.value =
                        getString(IBaseApp.instance, R.string.devicecontrol_title_dormancy)
                    mViewModel.content.value = getString(R.string.devicecontrol_dormancy_content)
                    mViewModel.btn.value = getString(R.string.devicecontrol_dormancy_btngive)
                    if (mViewModel.cmsDevices.size == 1) {
                        // For a single device, sleep is enabled only when it is neither offline
                        // nor already dormant.
                        if (!mViewModel.isOfflineBool(mViewModel.cmsDevices[0]) && !mViewModel.isDormancyBool(
                                mViewModel.cmsDevices[0]
                            )
                        ) {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        }
                    } else {
                        if (mViewModel.getDeviceIdsByDormancy(mViewModel.cmsDevices).size == 0) {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                            mViewModel.enable.value = false
                        } else {
                            mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_00b388))
                            mViewModel.enable.value = true
                        }
                    }
                }
                else -> {

                }
            }
            // Runs for every command, including the empty else branch.
            requestControlInfo()
        }
    }

    private fun requestControlInfo() {
        if (mViewModel.cmsDevices.size == 1) {
            // Fetches control properties only for a single device. A null id is sent as an empty
            // string.
            mDeviceControlViewModel.devicePropForControl(mViewModel.cmsDevices[0].id ?: "")
                .observe(viewLifecycleOwner) {
                    if (it.isSuccess) {
                        // Only successful responses are stored. Failures leave
                        // deviceControlResponse unchanged.
                        mViewModel.deviceControlResponse = it.data
                        val temp = it.data
                    }
                }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceControlViewModel)
        mBinding.cardView.clickWithThrottle {
            // The `!!` throws if enable is still null. initData sets it only for the three handled
            // commands.
            if (mViewModel.enable.value!!) {
                when (mViewModel.deviceControlType) {
                    CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT -> {
                        // Reboot only shows a toast on success. It starts no polling and leaves
                        // the card enabled, so it can be tapped again.
                        mDeviceControlViewModel.requestNetBatchReboot(
                            mViewModel.getDeviceIdsByReboot(
                                mViewModel.cmsDevices
                            )
                        )
                            .observe(viewLifecycleOwner) {
                                if (it.isSuccess) {
                                    ToastUtils.showShort(getString(R.string.devicecontrol_reboot_toast))
                                }
                            }
                    }
                    CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN -> {
                        mDeviceControlViewModel.requestNetBatchAwake(
                            mViewModel.getDeviceIdsByAwaken(
                                mViewModel.cmsDevices
                            )
                        )
                            .observe(viewLifecycleOwner) {
                                if (!it.isSuccess) return@observe
                                // This observer goes on only after a successful request. Only a single
                                // device gets the spinner and status polling. A batch is only
                                // disabled.
                                if (mViewModel.cmsDevices.size == 1) {
                                    mViewModel.showProgressBar.value = true
                                    startAnim()
                                    requestNetQueryStatus()
                                }
                                // Disabling after success makes a later tap fail the enable check
                                // above. This applies to both single devices and batches.
                                mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                                mViewModel.enable.value = false
                            }
                    }
                    CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY -> {
                        mDeviceControlViewModel.requestNetBatchDormancy(
                            mViewModel.getDeviceIdsByDormancy(mViewModel.cmsDevices)
                        )
                            .observe(viewLifecycleOwner) {
                                // Same flow as wake: polling and the spinner start only for a
                                // single device on success.
                                if (!it.isSuccess) return@observe
                                if (mViewModel.cmsDevices.size == 1) {
                                    mViewModel.showProgressBar.value = true
                                    startAnim()
                                    requestNetQueryStatus()
                                }
                                mBinding.titleText.setBackgroundColor(ColorUtils.getColor(R.color.color_4D00b388))
                                mViewModel.enable.value = false
                            }
                    }
                    else -> {

                    }
                }

            }
        }
    }

    // Polls the device state until it matches the requested command, at most 30 times
    private fun requestNetQueryStatus() {
        if (mViewModel.cmsDevices.size == 1) {
            // Each call registers a fresh observer on a new LiveData. A null mac is sent as an
            // empty string.
            mDeviceControlViewModel.requestNetQueryStatus(mViewModel.cmsDevices[0].mac ?: "")
                .observe(viewLifecycleOwner) { it ->
                    retryCount++
                    if (it.isSuccess) {
                        // A failed response or null data counts as an unmatched try and falls
                        // through to the retry check.
                        it.data?.let {
                            when (mViewModel.deviceControlType) {
                                CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN -> {
                                    // Wake is complete once isDormancy reads 0. The early return
                                    // skips both the retry and the timeout toast.
                                    if (it.isDormancy == 0) {
                                        ToastUtils.showShort(getString(R.string.devicecontrol_awaken_toast))
                                        mViewModel.showProgressBar.value = false
                                        endAnim()
                                        return@observe
                                    }
                                }
                                CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY -> {
                                    // Sleep is complete once isDormancy reads 1.
                                    if (it.isDormancy == 1) {
                                        // Uses the base class toast rather than ToastUtils.
                                        toast(getString(R.string.devicecontrol_dormancy_toast))
                                        mViewModel.showProgressBar.value = false
                                        endAnim()
                                        return@observe
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    // retryCount is incremented before this check. The first response makes it 1,
                    // and after the 30th unmatched response the timeout branch runs. That gives 29
                    // waits of 3 seconds, about 87 seconds plus request time.
                    if (retryCount < 30)
                        retryQuery()
                    else {
                        // On timeout the spinner is hidden and the card stays disabled.
                        ToastUtils.showShort(getString(R.string.devicecontrol_timeout_toast))
                        mViewModel.showProgressBar.value = false
                        endAnim()
                    }
                }
        }
    }


    private fun retryQuery() {
        // This runs in the view's lifecycle scope, so the delayed query is tied to this
        // fragment's view and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fixed 3000 ms gap between a response and the next status query.
            delay(3000L)
            // Calls back into requestNetQueryStatus, which forms the polling loop together with
            // the retry check.
            requestNetQueryStatus()
        }
    }

    private fun startAnim() {
        // Rotates progressBar through one full 0 to 360 degree turn.
        objectAnimator = ObjectAnimator.ofFloat(mBinding.progressBar,
            "rotation",
            0f, 360f
        )
        // 600 ms per turn, repeated without end and restarting from 0. The spin continues until
        // endAnim is called.
        objectAnimator?.duration = 600
        objectAnimator?.repeatCount = ValueAnimator.INFINITE
        objectAnimator?.repeatMode = ValueAnimator.RESTART
        objectAnimator?.start()
    }

    private fun endAnim() {
        // end() jumps the animator to its final value. Clearing the reference makes repeated
        // endAnim calls do nothing.
        objectAnimator?.end()
        objectAnimator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running spin when the fragment is destroyed. endAnim uses `?.`, so a null
        // animator is skipped.
        endAnim()
    }
}
