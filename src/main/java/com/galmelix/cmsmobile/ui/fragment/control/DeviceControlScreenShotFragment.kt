/*
 * Shows screenshots of CMS devices in a three-column grid and lets the user request them. Tapping
 * the card either asks for one screenshot directly, when a single device was passed in, or starts
 * a batch request whose serial number is then polled every three seconds. Poll results are matched
 * to list items by device id and written into each item's screenshot, and the adapter is then told
 * to redraw. pollingSn holds the serial number of the latest batch, so a poll chain for an older
 * one ends by itself. initData fills the device list from the arguments that the card click reads.
 */
package com.galmelix.cmsmobile.ui.fragment.control

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.ScreenShot
import unnamed.FragmentDeviceControlScreenShotBinding
import com.galmelix.cmsmobile.enums.CmsDeviceScreenStatusEnum
import com.galmelix.cmsmobile.ui.fragment.PreviewFragment
import com.galmelix.cmsmobile.ui.fragment.model.ScreenShotItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceControlScreenShotViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DimenUtils
import unnamed.clickWithThrottle

class DeviceControlScreenShotFragment :
    MyBaseDatabindingFragment<FragmentDeviceControlScreenShotBinding, FragmentDeviceControlScreenShotViewModel>() {
    private val mDeviceControlViewModel by viewModels<HttpDeviceControlViewModel>()
    /**
     * Items are changed in place and the adapter notified, so this list and the adapter's models
     * must hold the same item objects.
     */
    val screenShotItemModels = mutableListOf<ScreenShotItemModel>()
    /**
     * Set only when a batch request succeeds; retryQuery compares against it after each delay.
     */
    private var pollingSn: String? = null
    /**
     * Each returned screenshot replaces the one on the first item with the same device id; null
     * entries and unmatched ids are skipped. Polling ends on COMPLETE status or once count reaches
     * 29. For example, count 12 with status still pending schedules another query 3 s later.
     */
    private fun requestQueryScreenShot(sn: String) {
        mDeviceControlViewModel.requestNetQueryScreenShots(sn).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.res?.forEach { item ->
                    for (model in screenShotItemModels) {
                        if (item != null && item.deviceId == model.deviceInfo?.id) {
                            model.screenShot = item
                            break
                        }
                    }
                }
                mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                // A COMPLETE status for the whole batch ends polling without touching any item's
                // status.
                if (it.data?.status == CmsDeviceScreenStatusEnum.COMPLETE.name) return@observe
                // Stop polling after 29 queries and mark online devices still loading as failed
                if (it.data?.count!! >= 29) {
                    screenShotItemModels.forEach { model ->
                        if (model.isScreenLoading() && !model.isDormancyBool() && !model.isOfflineBool()) {
                            model.screenShot.status = CmsDeviceScreenStatusEnum.FAIL.name
                        }
                    }
                    mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    return@observe
                }
            }
            // Reached both while the batch is still running below the limit and when the query
            // itself failed, so a failed query also keeps polling.
            retryQuery(sn)
        }
    }

    /**
     * Dormant or offline devices only get a toast. The request is keyed by MAC, with an empty
     * string when it is null. On success the returned data becomes the url and the status
     * COMPLETE; on failure the status becomes FAIL. Only that item's row is refreshed, found by
     * its index in the adapter models.
     */
    fun requestScreenShot(model: ScreenShotItemModel) {
        if (model.isDormancyBool() || model.isOfflineBool()) {
            ToastUtils.showShort(getString(R.string.device_control_off))
            return
        }
        mDeviceControlViewModel.requestScreenShot(model.deviceInfo.mac ?: "")
            .observe(viewLifecycleOwner) { model1 ->
                if (model1.isSuccess) {
                    ToastUtils.showShort(getString(R.string.screen_success))
                    model.screenShot.status = CmsDeviceScreenStatusEnum.COMPLETE.name
                    model.screenShot.url = model1.data
                    mLogger.debug(model.screenShot.url)
                    mBinding.recyclerView.bindingAdapter.notifyItemChanged(
                        mBinding.recyclerView.bindingAdapter.models!!.indexOf(
                            model
                        )
                    )
                } else {
                    model.screenShot.status = CmsDeviceScreenStatusEnum.FAIL.name
                    mBinding.recyclerView.bindingAdapter.notifyItemChanged(
                        mBinding.recyclerView.bindingAdapter.models!!.indexOf(
                            model
                        )
                    )
                }
            }
        // Runs right after the request is sent, before any response arrives.
        if (!mViewModel.showScreenShotPage.value) {
            mViewModel.showScreenShotPage.value = true
        }
    }

    /**
     * Runs in viewLifecycleOwner's scope, so destroying the view cancels the pending wait and the
     * query.
     */
    private fun retryQuery(sn: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each poll waits 3 s before querying again, while this fragment's view lasts.
            delay(3000)
            // If a newer batch replaced pollingSn during the delay, this older chain stops here.
            if (sn != pollingSn) return@launch
            requestQueryScreenShot(sn)
        }
    }

    /**
     * Expects an ArrayList of CmsDeviceInfo stored under "FRAGMENT_CONTENT"; with no arguments the
     * device list stays empty.
     */
    override fun initData() {
        arguments?.apply {
            mViewModel.cmsDevices.addAll(
                this.getSerializable(
                    "FRAGMENT_CONTENT"
                ) as ArrayList<CmsDeviceInfo>
            )
        }
    }

    override fun initViews(bundle: Bundle?) {
        addUIObserve(mDeviceControlViewModel)
        // Turning off change animations stops rows from crossfading on every notifyItemChanged or
        // full refresh during polling.
        if (mBinding.recyclerView.itemAnimator is SimpleItemAnimator) {
            ((mBinding.recyclerView.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.recyclerView.grid(3).divider {
            setDivider(DimenUtils.dimenPx(this@DeviceControlScreenShotFragment, R.dimen.dp_8))
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ScreenShotItemModel>(R.layout.item_control_screen_shot)
            onClick(R.id.tv_request) {
                requestScreenShot(getModel<ScreenShotItemModel>())
            }
            onClick(R.id.iv_screen_shot) {
                (getModel<ScreenShotItemModel>()).apply {
                    // Opens a preview only for a completed screenshot with a non-empty url;
                    // otherwise the tap does nothing.
                    if (this.isScreenComplete() && !this.screenShot.url.isNullOrEmpty()) PreviewFragment.launch(
                        this@DeviceControlScreenShotFragment, arrayListOf(
                            this
                        ), null
                    )
                }
            }
        }
        mBinding.cardView.clickWithThrottle {
            // With exactly one device, an item with empty fields and LOADING status is appended
            // and requested directly, with no batch and no polling.
            if (mViewModel.cmsDevices.size == 1) {
                val screenModel = ScreenShotItemModel(
                    ScreenShot(
                        "", "", "", "",
                        CmsDeviceScreenStatusEnum.LOADING.name, ""
                    ), mViewModel.cmsDevices[0]
                ).apply {
                    screenShotItemModels.add(this)
                    mBinding.recyclerView.bindingAdapter.models = screenShotItemModels
                }
                requestScreenShot(screenModel)
                return@clickWithThrottle
            }
            // Sends every device id and an empty list. On success the item list is rebuilt from
            // the response, so a device missing from it gets no item.
            mDeviceControlViewModel.requestNetBatchScreenShot(
                mViewModel.getDeviceIds(
                    mViewModel.cmsDevices
                ), ArrayList()
            ).observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    if (!mViewModel.showScreenShotPage.value) {
                        mViewModel.showScreenShotPage.value = true
                    }
                    screenShotItemModels.clear()
                    it.data?.res?.forEach { screenshot ->
                        for (cmsDeviceInfo in mViewModel.cmsDevices) {
                            if (screenshot != null && screenshot.deviceId == cmsDeviceInfo.id) {
                                screenShotItemModels.add(
                                    ScreenShotItemModel(
                                        screenshot,
                                        cmsDeviceInfo
                                    )
                                )
                                break
                            }
                        }
                    }
                    mBinding.recyclerView.bindingAdapter.models = screenShotItemModels
                    val sn = it.data?.sn ?: ""
                    // Stored before the first poll is scheduled, so any earlier chain sees the
                    // mismatch at its next check and stops.
                    pollingSn = sn
                    retryQuery(sn)
                }
            }
        }
    }

    /**
     * Left empty; all click handling is set up in initViews.
     */
    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_control_screen_shot
    }


}
