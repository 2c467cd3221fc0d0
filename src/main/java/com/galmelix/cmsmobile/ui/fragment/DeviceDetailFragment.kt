/*
 * Shows one device's detail screen: a screenshot area that refreshes on a timer, a bottom
 * operation menu, and popups for deleting, renaming and moving the device into a group. initViews
 * reads the device from the arguments, sizes the image views from the device's width and height,
 * starts the screenshot timer and opens the operation menu. Each menu item either checks the
 * device state and starts a control screen, or opens one of three popups kept in popup,
 * chooseGroupPopup and createFolderPopup. The group flow is driven by observers set up in
 * initListener: a fetched list refills the view model's lists and reopens the picker, and a
 * created group triggers a new fetch. The timer must be stopped in onDestroy, and startTimer
 * always cancels the previous subscription first.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import com.galmelix.cmsmobile.ui.dialog.DeviceOperatePopup
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlBrightnessFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlCheckVersionFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlCleanCacheFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlOnOffFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlRebootFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlSafeLockFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlScreenShotFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlVolumeFragment
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupCreateViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMoveDeviceViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceDetailViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.CommonPickerPopup
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CmsPopupHelper
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.FragmentDeviceDetailBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.ScreenMetrics
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ServerConfig

/**
 * 设备详情 Fragment
 * 支持以下功能：
 * 1. 设备截图轮换显示（透明度渐变切换）
 * 2. 设备信息展示（按宽高比例适配布局）
 * 3. 底部弹窗集成（显示屏详情）
 * 4. 设备操作菜单（开关、亮度、音量、删除、安全锁等）
 * 5. 设备分组移动功能
 * 6. 设备重命名功能
 * 7. 实时状态检查（离线、休眠）
 */
class DeviceDetailFragment : MyBaseDatabindingFragment<FragmentDeviceDetailBinding, FragmentDeviceDetailViewModel>() {
    /**
     * Separate HTTP view models per request type; each is read through the observers registered in
     * initListener or through LiveData returned by its request calls.
     */
    private val mDeviceControlViewModel: HttpDeviceControlViewModel by viewModels()
    private val httpGroupListViewModel: HttpGroupListViewModel by viewModels()
    private val httpGroupCreateViewModel: HttpGroupCreateViewModel by viewModels()
    private val mDeviceMoveViewModel: HttpMoveDeviceViewModel by viewModels()
    private val mDeviceListViewModel: HttpDeviceListViewModel by viewModels()
    /**
     * Each popup reference is cleared by its own dismiss helper, so at most one popup of each kind
     * is tracked at a time.
     */
    private var popup: BasePopupView? = null
    private var createFolderPopup: BasePopupView? = null
    private var chooseGroupPopup: CommonPickerPopup? = null

    override fun getLayoutId(): Int = R.layout.fragment_device_detail

    override fun initListener() {
        // Fires on every group-list load, including loads caused by creating a group, and each
        // success rebuilds groupData and result in the same order, so a picker position maps to
        // the same entry in both lists. A null data list still clears both lists and opens an
        // empty picker.
        httpGroupListViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                mViewModel.groupData.clear()
                mViewModel.result.clear()
                it.data?.let { list ->
                    mViewModel.groupData.addAll(list)
                    list.forEach { groupInfo ->
                        mViewModel.result.add(groupInfo.name)
                    }
                }
                showChooseGroupPop()
            }
        }
        // Creating a group does not select it; it reloads the list, whose observer then reopens
        // the picker with the new name included.
        httpGroupCreateViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                getGroupList()
            } else {
                toast(it.errorMsg)
            }
        }
        mDeviceMoveViewModel.mHttpUiChangeState.observe(this) {
            if (it.isSuccess) {
                toast(getString(R.string.toast_move_device_success))
            } else {
                toast(it.errorMsg)
            }
        }
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registers these two view models with the base class's UI observation; the group view
        // models are only observed through initListener.
        addUIObserve(mDeviceControlViewModel)
        addUIObserve(mDeviceListViewModel)
        arguments?.let {
            // Precondition: the arguments must carry a CmsDeviceInfo under this key, since the
            // cast and the non-null assertion below fail otherwise.
            mViewModel.cmsDeviceInfo.value = it.getSerializable("FRAGMENT_CONTENT") as CmsDeviceInfo
            val deviceDetail = it.getBoolean("FRAGMENT_CONTENT2", false)
            // 图片区域高度根据设备的宽度和高度等比例缩放
            val screenWidth =
                ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2
            // The same LayoutParams object is given to ivImage and thirdImage, so both crossfade
            // layers always have the same size.
            val layoutParams1 = mBinding.ivImage.layoutParams
            val deviceInfo = mViewModel.cmsDeviceInfo.value!!
            if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                // Height keeps the device's aspect ratio at the available width. With an available
                // width of 1000 and a 1920x1080 device: 1000 / 1920 * 1080 = 562.5, truncated to
                // 562.
                val ratio = screenWidth * 1.0f / deviceInfo.width * deviceInfo.height
                layoutParams1.height = ratio.toInt()
            } else {
                // With an unknown size (either side 0) the image area falls back to a square of
                // the available width.
                layoutParams1.height = screenWidth
            }
            mBinding.ivImage.layoutParams = layoutParams1
            mBinding.thirdImage.layoutParams = layoutParams1
            val layoutParams = mBinding.rlError.layoutParams
            // 按比例算出的高度超过可用宽度时，高度取可用宽度并按比例缩小宽度
            if (deviceInfo.width != 0 && deviceInfo.height != 0) {
                val ratio = screenWidth * 1.0f / deviceInfo.width * deviceInfo.height
                // A portrait device such as 1080x1920 gives 1000 / 1080 * 1920 ≈ 1777, above 1000,
                // so the error area becomes 1000 high and 1000 / 1920 * 1080 ≈ 562 wide.
                if (ratio > screenWidth) {
                    layoutParams.height = screenWidth
                    layoutParams.width = (screenWidth * 1.0f / deviceInfo.height * deviceInfo.width).toInt()
                } else {
                    layoutParams.height = ratio.toInt()
                }
            } else {
                // With an unknown size the error area uses a 16:9 height, for example 1000 * 9 /
                // 16 = 562.
                layoutParams.height = screenWidth * 9 / 16
            }
            mBinding.rlError.layoutParams = layoutParams
            // 给截图地址添加时间戳
            deviceInfo.screen = MaterialUtils.addTimeTampImage(deviceInfo.screen)
            // url1 is filled from the already stamped screen address so the first frame shows
            // before the first timer tick.
            mViewModel.url1.value = MaterialUtils.addTimeTampImage(deviceInfo.screen) ?: ""
            startTimer()
            // When the caller asks for the detail view, the info bottom sheet opens automatically
            // after a 100 ms delay on the view model's scope.
            if (deviceDetail) {
                mViewModel.viewModelScope.launch {
                    delay(100)
                    // 打开设备查看基础信息
                    CmsPopupHelper.showDeviceDetailBottomPop(
                        _mActivity, mViewModel.cmsDeviceInfo.value
                    )
                }
            }
        }
        // The operation menu opens even when no arguments were passed.
        showPop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the periodic screenshot refresh so no tick runs after the fragment is destroyed.
        stopTimer()
    }

    /**
     * 检查设备状态（休眠或离线）
     */
    private fun checkDeviceStatus(): Boolean {
        // Returns true when the operation must be blocked. Dormancy is checked first, so a device
        // that is both dormant and offline shows the dormancy message.
        if (mViewModel.isDormancyBool()) {
            toast(getString(R.string.text_device_control_dormancy))
            return true
        }
        if (mViewModel.isOfflineBool()) {
            toast(getString(R.string.text_device_control_offline))
            return true
        }
        return false
    }

    fun showDeletePopup() {
        dismissPopup()
        // autoDismiss(false) keeps the dialog open after confirm, so the confirm handler closes it
        // itself through dismissPopup.
        popup =
            XPopup.Builder(activity).autoDismiss(false)
                .asConfirm(
                    getString(R.string.text_device_delete),
                    getString(R.string.text_device_delete_tip),
                    {
                        dismissPopup()
                        // A missing id is sent as an empty string rather than skipping the
                        // request.
                        val getId = mViewModel.cmsDeviceInfo.value?.id ?: ""
                        mDeviceListViewModel.requestNetBatchDelDevice(getId)
                            .observe(viewLifecycleOwner) {
                                if (it.isSuccess) {
                                    // On success the shared device selection is cleared and the
                                    // host activity closes, since the device no longer exists.
                                    appViewModel.deviceInfo.value = null
                                    _mActivity?.finish()
                                } else {
                                    ToastUtils.showShort(it.errorMsg ?: getString(R.string.cms_kt_240))
                                }
                            }
                    })
                .show()
    }

    private fun doMoveDevice() {
        val getDeviceId = mViewModel.cmsDeviceInfo.value?.id ?: ""
        // The picker callback sets mChooseGroupPosition just before this call, and groupId is read
        // from the view model here.
        mDeviceMoveViewModel.getData(getDeviceId, mViewModel.groupId)
    }

    fun showRenamePopup() {
        val item = mViewModel.cmsDeviceInfo.value
        dismissPopup()
        // Input popup prefilled with the current name; the result lambda runs for every confirm.
        popup = CmsPopupHelper.showCommonInputPop(
            _mActivity,
            getString(R.string.cms_kt_275),
            hint = getString(R.string.cms_kt_276),
            item?.name,
            null,
            32,
            {
                // An empty name keeps the popup open and only shows the hint as a toast.
                if (it.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.cms_kt_276))
                } else {
                    dismissPopup()
                    // Sends the device's first group id, or an empty string when it has no groups.
                    val value = if (item?.groupIds.isNullOrEmpty()) {
                        ""
                    } else {
                        "${item?.groupIds?.get(0)}"
                    }
                    mDeviceListViewModel.requestNetRenameDevice(it, value, item?.id ?: "", "update")
                        .observe(viewLifecycleOwner) { data ->
                            if (data.isSuccess) {
                                // On success the same info object is renamed in place and
                                // re-posted to both the screen's and the app-wide LiveData so
                                // their observers refresh.
                                item?.name = it
                                mViewModel.cmsDeviceInfo.value = item
                                appViewModel.deviceInfo.value = item
                                ToastUtils.showShort(getString(R.string.operation_success))
                            } else {
                                ToastUtils.showShort(data.errorMsg ?: getString(R.string.cms_kt_237))
                            }
                        }
                }
            })
    }

    private fun getGroupData() {
        // Reuses a previous successful group list and opens the picker directly; otherwise
        // fetches, and the observer in initListener opens the picker when data arrives.
        val value = httpGroupListViewModel.dataState.value
        if (value?.isSuccess == true) {
            showChooseGroupPop()
        } else {
            getGroupList()
        }
    }

    private fun getGroupList() {
        val userData = ServerConfig.userInfo
        // A missing user or org id is sent as an empty string here, while group creation below
        // falls back to "0".
        httpGroupListViewModel.getData(userData?.orgId ?: "")
    }

    private fun showChooseGroupPop() {
        dismissChooseGroupPop()
        // The show and dismiss callbacks keep isGroupSelect in step with the picker's visibility,
        // which the move menu item uses to toggle the picker. Choosing a row moves the device; the
        // extra action opens the create-group input.
        chooseGroupPopup = CmsPopupHelper.showChooseGroupPop(_mActivity, mViewModel.result, 0, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                mViewModel.isGroupSelect.value = false
            }

            override fun onShow(popupView: BasePopupView?) {
                super.onShow(popupView)
                mViewModel.isGroupSelect.value = true
            }
        }, { position, _ ->
            mViewModel.mChooseGroupPosition = position
            doMoveDevice()
        }) { showCreateFolderPopup() }
    }

    private fun showCreateFolderPopup() {
        dismissCreateFolderPopup()
        createFolderPopup = XPopup.Builder(activity).autoDismiss(false)
            .asInputConfirm(
                getString(R.string.title_create_folder),
                null,
                null,
                getString(R.string.hint_create_folder_input)
            ) { text ->
                if (text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.hint_create_folder_input))
                } else {
                    dismissCreateFolderPopup()
                    mViewModel.viewModelScope.launch {
                        // Waits 300 ms after closing the input before sending the create request
                        // on the view model's scope.
                        delay(300)
                        val userData = ServerConfig.userInfo
                        httpGroupCreateViewModel.getData(userData?.orgId ?: "0", text)
                    }
                }
            }
            .show()
    }

    private fun dismissChooseGroupPop() {
        // The reference is dropped even if the popup was already hidden, so the next show always
        // builds a fresh picker.
        chooseGroupPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
            chooseGroupPopup = null
        }
    }

    private fun dismissCreateFolderPopup() {
        createFolderPopup?.let {
            if (it.isShow) {
                it.dismiss()
            }
            createFolderPopup = null
        }
    }

    private fun dismissPopup() {
        popup?.let {
            if (it.isShow) {
                it.dismiss()
            }
            popup = null
        }
    }

    private fun startTimer() {
        // Cancels any running subscription first, so calling this again never leaves two timers
        // refreshing the screenshot.
        stopTimer()
        // The first tick comes 10 seconds after subscribing, then every 10 seconds; the work is
        // delivered on the main thread because it touches views and LiveData.
        timerDisposable = Observable.interval(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    // Re-stamps the stored screenshot address on each tick, then re-posts the same
                    // object so observers of cmsDeviceInfo see the new address.
                    val deviceInfo = mViewModel.cmsDeviceInfo.value?.apply {
                        screen = MaterialUtils.addTimeTampImage(screen)
                    }
                    mViewModel.cmsDeviceInfo.value = deviceInfo
                    val screen = deviceInfo?.screen ?: ""
                    //通过透明度来交替显示设备截屏图片
                    if (mBinding.ivImage.alpha == 0f) {
                        mViewModel.url1.value = screen
                        mBinding.ivImage.animate().alpha(1f).setDuration(1000).start()
                        mBinding.thirdImage.animate().alpha(0f).setDuration(1000).start()
                    } else {
                        mViewModel.url2.value = screen
                        mBinding.ivImage.animate().alpha(0f).setDuration(1000).start()
                        mBinding.thirdImage.animate().alpha(1f).setDuration(1000).start()
                    }
                } catch (e: Exception) {
                    // Any exception in a tick is printed here instead of propagating out of the
                    // subscriber.
                    e.printStackTrace()
                }
            }
    }

    /**
     * Holds the current interval subscription; null when no timer runs.
     */
    private var timerDisposable: Disposable? = null

    fun stopTimer() {
        // Safe to call repeatedly, because the field is nulled after disposing.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    fun showPop() {
        // Opens the operation menu anchored to viewBottom; each item is handled in the lambda
        // below.
        CmsPopupHelper.showDeviceOperatePop(
            _mActivity, mBinding.viewBottom, 0, true, false,
            { item, _ ->
                when (item.id) {
                    DeviceOperatePopup.OperateType.TYPE_DEVICE_INFO -> {
                        // 打开设备查看基础信息
                        CmsPopupHelper.showDeviceDetailBottomPop(_mActivity, mViewModel.cmsDeviceInfo.value)
                    }
                    DeviceOperatePopup.OperateType.TYPE_OPEN_CLOSE -> {
                        // Control screens receive mViewModel.devices under FRAGMENT_CONTENT and
                        // are blocked for dormant or offline devices.
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlOnOffFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_LIGHT -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlBrightnessFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_VOLUME -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlVolumeFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_SYSTEM_UPGRADE -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlCheckVersionFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_SLEEP -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                            // Sleep, wake and reboot share one control screen, which receives the
                            // command to send under FRAGMENT_CONTENT2.
                            putSerializable("FRAGMENT_CONTENT2", CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY)
                        }
                        startContainerActivity(DeviceControlRebootFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_AWAKE -> {
                        // Wake checks only the offline state, so a dormant device can still be
                        // woken.
                        if (mViewModel.isOfflineBool()) {
                            toast(getString(R.string.text_device_control_offline))
                            return@showDeviceOperatePop
                        }
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                            putSerializable("FRAGMENT_CONTENT2", CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN)
                        }
                        startContainerActivity(DeviceControlRebootFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_REBOOT -> {
                        // Like wake, reboot is blocked only when offline, not when dormant.
                        if (mViewModel.isOfflineBool()) {
                            toast(getString(R.string.text_device_control_offline))
                            return@showDeviceOperatePop
                        }
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                            putSerializable("FRAGMENT_CONTENT2", CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT)
                        }
                        startContainerActivity(DeviceControlRebootFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_CLEAN_CACHE -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlCleanCacheFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_SAFE_LOCK -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlSafeLockFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_SCREEN_SHOT -> {
                        if (checkDeviceStatus()) return@showDeviceOperatePop
                        val bundle = Bundle().apply {
                            putSerializable("FRAGMENT_CONTENT", mViewModel.devices)
                        }
                        startContainerActivity(DeviceControlScreenShotFragment::class.java.canonicalName, bundle)
                    }
                    DeviceOperatePopup.OperateType.TYPE_DELETE -> {
                        // Delete, rename and info are not gated by the device state.
                        showDeletePopup()
                    }
                    DeviceOperatePopup.OperateType.TYPE_RENAME -> {
                        showRenamePopup()
                    }
                    DeviceOperatePopup.OperateType.TYPE_MOVE -> {
                        // 移动到分组
                        if (mViewModel.isGroupSelect.value == true) {
                            dismissChooseGroupPop()
                        } else {
                            getGroupData()
                        }
                    }
                }
            }, object : SimpleCallback() {
                // Back presses while the menu is shown are forwarded to the activity's back
                // handling, and returning true marks them as handled by the popup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    _mActivity.onBackPressedSupport()
                    return true
                }
            }
        )
    }
}
