/*
 * Shows a paged, two-column grid of devices that the user can filter, search, multi-select and act
 * on in bulk. Each filter LiveData in FragmentDeviceListViewModel triggers a page refresh when it
 * changes. doOnRefresh and doOnLoadMore read the current filter values, pass them to
 * HttpDeviceListViewModel, and then replace or append rows. Check mode is driven by
 * isFirstCheckMode on the parent fragment's view model: it toggles the adapter and shows or hides
 * the operate popup, whose entries open control pages or delete, rename or move the checked
 * devices. Moving chains several requests: load groups, optionally create a folder and reload,
 * then send the checked ids together with the chosen group.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.other.PopChooseBean
import com.galmelix.cmsmobile.enums.CmsDeviceBatchControlCommand
import com.galmelix.cmsmobile.event.LoginEvent
import com.galmelix.cmsmobile.ui.dialog.DeviceOperatePopup
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlBrightnessFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlCheckVersionFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlCleanCacheFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlOnOffFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlRebootFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlSafeLockFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlScreenShotFragment
import com.galmelix.cmsmobile.ui.fragment.control.DeviceControlVolumeFragment
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.ui.model.CmsGroupChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsOrgChooseItemModel
import com.galmelix.cmsmobile.ui.model.CmsProgramChooseItemModel
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceControlViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpDeviceListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupCreateViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpGroupListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMoveDeviceViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentDeviceViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.brv.utils.bindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.CommonPickerPopup
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import unnamed.CmsPopupHelper
import unnamed.DimenUtils
import unnamed.FragmentDeviceListBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.ScreenMetrics
import unnamed.SelectableListPage
import unnamed.ServerConfig
import org.greenrobot.eventbus.Subscribe
import unnamed.clickWithThrottle
import unnamed.getString
import unnamed.showCmsError

class DeviceListFragment : MyBaseDatabindingFragment<FragmentDeviceListBinding, FragmentDeviceListViewModel>(), SelectableListPage {
    /**
     * Request view models are scoped to this fragment, and initViews registers each one with
     * addUIObserve.
     */
    private val mDeviceListViewModel: HttpDeviceListViewModel by viewModels()
    private val mDeviceControlViewModel: HttpDeviceControlViewModel by viewModels()
    private val mDeviceMoveViewModel: HttpMoveDeviceViewModel by viewModels()
    internal val httpGroupCreateViewModel: HttpGroupCreateViewModel by viewModels()
    private val httpGroupListViewModel: HttpGroupListViewModel by viewModels()
    /**
     * Popup references are kept so that an open popup can be dismissed before a new one is built;
     * the dismiss helpers set them back to null afterwards.
     */
    private var chooseGroupPopup: CommonPickerPopup? = null
    private var createFolderPopup: BasePopupView? = null
    /**
     * The delete and rename dialogs share confirmPopup, so opening either one first closes
     * whichever is already showing.
     */
    private var confirmPopup: BasePopupView? = null
    private var operatePopup: DeviceOperatePopup? = null
    /**
     * Assigned in initData; initListener, onVisible, showPop and refreshHeadText all read it, so
     * initData must run before any of them.
     */
    private lateinit var mParentViewModel: BaseSelectViewModel

    override fun changeSelectAll(selected: Boolean) {
        mBinding.rv.bindingAdapter.checkedAll(selected)
    }

    override fun clickTop() {
        mBinding.rv.smoothScrollToPosition(0)
    }

    override fun initData() {
        // The parent is either SearchV2Fragment or a fragment that owns FragmentDeviceViewModel.
        // Both are used as BaseSelectViewModel, so check-mode state and the selected count live on
        // the parent.
        mParentViewModel =
            if (requireParentFragment() is SearchV2Fragment) {
                ViewModelProvider(requireParentFragment()).get(FragmentSearchV2ViewModel::class.java)
            } else {
                ViewModelProvider(requireParentFragment()).get(FragmentDeviceViewModel::class.java)
            }
        // The bottom divider is visible only while the parent reports check mode.
        mParentViewModel.isCurrentCheckMode.observe(this) {
            mBinding.dividerBottom.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Change animations are turned off so that the many notifyItemChanged calls made on check
        // toggles redraw a row in place without the default cross-fade.
        val itemAnimator = mBinding.rv.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        with(ScreenMetrics) {
            // Two cards share the width left after one divider and two side margins, using integer
            // division. For example, values of 1080, 30 and 30 give (1080 - 30 - 60) / 2 = 495 px
            // per card.
            val itemWidth =
                (SCREEN_WIDTH - SCREEN_DIVIDER_WIDTH - SCREEN_MARGIN_WIDTH * 2) / 2
            mBinding.rv.staggered(2, 1)
                .divider {
                    setDivider(DimenUtils.dimenPx(this@DeviceListFragment, com.galmelix.cmsmobile.data.R.dimen.dp_10))
                    startVisible = true
                    endVisible = true
                }
                .setup {
                    addType<DeviceItemModel>(R.layout.item_device_list_page)
                    onBind {
                        // 两列布局下的条目宽度
                        itemView.layoutParams.width = itemWidth
                    }
                    // Runs when the adapter changes a row's check state. The redraw is needed
                    // because the card reads checked and checkMode from its model, and
                    // refreshHeadText pushes the new count to the parent and the popup.
                    onChecked { position, checked, _ ->
                        // The card's check mark shows the adapter's check while in multi-select.
                        getModel<DeviceItemModel>(position).apply {
                            this.checked = checked
                            checkMode.value = toggleMode
                        }
                        notifyItemChanged(position)
                        refreshHeadText()
                    }
                    // Order matters here. Setting isFirstCheckMode first lets its observer, when
                    // active, clear all checks and switch on toggle mode; only then is the pressed
                    // row checked. In the reverse order the observer's checkedAll(false) would
                    // undo that check. A long press while already in check mode does nothing.
                    onLongClick(R.id.item_device) {
                        if (!toggleMode) {
                            mParentViewModel.isFirstCheckMode.value = true
                            setChecked(layoutPosition, true)
                        }
                    }
                    // In check mode a tap flips the row's check. Otherwise the tap opens
                    // DeviceDetailFragment with the row's deviceInfo, without the
                    // FRAGMENT_CONTENT2 flag that the popup's device-info entry adds.
                    onClick(R.id.item_device) {
                        if (toggleMode) {
                            checkedSwitch(layoutPosition)
                        } else {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT",
                                getModel<DeviceItemModel>().deviceInfo
                            )
                            startContainerActivity(
                                DeviceDetailFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                    }
                    // When toggle mode switches on or off, each row is redrawn so that its check
                    // mark appears or disappears.
                    onToggle { position, _, _ ->
                        notifyItemChanged(position)
                    }
                }.models = mutableListOf()
        }

        // Pull-to-refresh reloads the first page into a fresh list; reaching the bottom appends
        // the next page.
        mBinding
            .page
            .onRefresh { doOnRefresh() }
            .onLoadMore { doOnLoadMore() }
    }

    override fun initListener() {
        // The "all" chip state is computed once here, before any filter has changed. Every filter
        // observer below does the same two things: it refreshes the list and recomputes the chip
        // state.
        checkIsSelect()
        mViewModel.currentGroup.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mViewModel.currentOrg.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mViewModel.currentProgram.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mViewModel.currentDeviceStatus.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mViewModel.currentScreenXy.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mViewModel.currentUpgradeStatus.observe(this) {
            mBinding.page.autoRefresh()
            checkIsSelect()
        }
        mBinding.tvChooseAll
            .clickWithThrottle {
                // A tap while the chip is already selected does nothing. Otherwise the chip is
                // marked selected and every filter is set to its default. Each of those writes
                // fires its own observer, so a single tap can request several refreshes.
                if (mBinding.tvChooseAll.isSelected) return@clickWithThrottle
                mBinding.tvChooseAll.isSelected = !mBinding.tvChooseAll.isSelected
                // 重置筛选条件
                mViewModel.currentDeviceStatus.value = PopChooseBean(
                    false,
                    getString(R.string.cms_kt_165),
                    null,
                    null
                )
                mViewModel.currentUpgradeStatus.value = PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.system_version),
                    null,
                    null
                )
                mViewModel.currentScreenXy.value = PopChooseBean(
                    false,
                    IBaseApp.getString(R.string.screen_specifications),
                    null,
                    null
                )
                mViewModel.currentGroup.value = CmsGroupChooseItemModel()
                mViewModel.currentOrg.value = CmsOrgChooseItemModel()
                mViewModel.currentProgram.value = CmsProgramChooseItemModel()
            }

        // A non-null value replaces the deviceInfo of the row with the same id and redraws only
        // that row; the search stops at the first match, and no row changes when no id matches. A
        // null value leaves check mode and reloads the list.
        appViewModel.deviceInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                mBinding.rv.bindingAdapter.models?.let { it1 ->
                    for ((index, data) in it1.withIndex()) {
                        if (data is DeviceItemModel
                            && it.id == data.deviceInfo.id
                        ) {
                            data.deviceInfo = it
                            mBinding.rv.bindingAdapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            } else {
                mBinding.rv.bindingAdapter.toggle(false)
                mBinding.page.autoRefresh(180)
            }
        }
        // On success, the cached groups and their display names are rebuilt in step, so index i in
        // result names groupData[i]. The picker is then opened. A failed response leaves the old
        // cache in place and shows nothing.
        httpGroupListViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                mViewModel.groupData.clear()
                mViewModel.result.clear()
                it.data?.let { it1 ->
                    mViewModel.groupData.addAll(it1)
                    it.data?.forEach {
                        mViewModel.result.add(it.name)
                    }
                }
                showChooseGroupPop()
            }
        }
        // A created folder causes the group list to be reloaded. The observer above then reopens
        // the picker with the new folder included.
        httpGroupCreateViewModel.dataState.observe(this) {
            if (it.isSuccess) {
                getGroupList()
            } else {
                toast(it.errorMsg)
            }
        }
        // After a successful move, check mode ends and the list reloads, so each device shows
        // under its new group.
        mDeviceMoveViewModel.mHttpUiChangeState.observe(this) {
            if (it.isSuccess) {
                // 移动分组成功
                mBinding.rv.bindingAdapter.toggle(false)
                mBinding.page.autoRefresh(180)
                toast(getString(R.string.move_group_success))
            } else {
                toast(it.errorMsg)
            }
        }
        // Every change first clears all checks, so entering or leaving check mode always starts
        // from nothing selected. Entering also shows the operate popup; leaving hides it.
        mParentViewModel.isFirstCheckMode.observe(this) {
            mBinding.rv.bindingAdapter.checkedAll(false)
            if (it) {
                mBinding.rv.bindingAdapter.toggle(true)
                showPop()
            } else {
                mBinding.rv.bindingAdapter.toggle(false)
                cancelPop()
            }
            // isCurrentCheckMode is written only while this page is visible, so a page that is off
            // screen does not overwrite it. onVisible copies the value over when the page returns.
            if (isVisible) {
                mParentViewModel.isCurrentCheckMode.value = it
            }
        }
        mBinding.dropChooseGroup.setListener(mViewModel.currentOrg, mViewModel.currentGroup)
        mBinding.dropChooseOrg.setListener(mViewModel.currentOrg)
        // Filters left from an earlier view are cleared before the dropdowns are bound below. Each
        // clear also reaches the observers registered above.
        if (mViewModel.currentDeviceStatus.value != null) {
            mViewModel.currentDeviceStatus.value = null
        }
        if (mViewModel.currentScreenXy.value != null) {
            mViewModel.currentScreenXy.value = null
        }
        if (mViewModel.currentUpgradeStatus.value != null) {
            mViewModel.currentUpgradeStatus.value = null
        }
        // Each dropdown gets its option list, the LiveData it writes, and a default title. The
        // titles match the ones the "all" chip reset writes back.
        mBinding.dropChooseSecond.setData(
            mViewModel.deviceStatusChooseData, mViewModel.currentDeviceStatus, getString(
                R.string.cms_kt_165
            )
        )
        mBinding.dropChooseFirst.setData(
            mViewModel.screenXyChooseData, mViewModel.currentScreenXy, IBaseApp.getString(
                R.string.screen_specifications
            )
        )
        mBinding.dropChooseThird.setData(
            mViewModel.systemVersionChooseData, mViewModel.currentUpgradeStatus, IBaseApp.getString(
                R.string.system_version
            )
        )
        mBinding.dropChooseProgram.setListener(mViewModel.currentProgram)
        // The combined chooser receives all six filter LiveData, the same set that checkIsSelect
        // inspects.
        mBinding.cmsChooseAll
            .setListener(
                mViewModel.currentDeviceStatus,
                mViewModel.currentOrg,
                mViewModel.currentGroup,
                mViewModel.currentScreenXy,
                mViewModel.currentProgram,
                mViewModel.currentUpgradeStatus
            )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(mDeviceListViewModel)
        addUIObserve(mDeviceControlViewModel)
        addUIObserve(mDeviceMoveViewModel)
        addUIObserve(httpGroupListViewModel)
        addUIObserve(httpGroupCreateViewModel)
    }

    override fun isEmpty(): Boolean {
        // Returns true both before the adapter has a list and when the list has zero rows.
        val mutable = mBinding.rv.bindingAdapter.models
        return mutable == null || mutable.isEmpty()
    }

    override fun lazyInit() {
        mLogger.debug("lazyInit DeviceListFragment")
        // Inside the search page nothing loads on first display; loading waits for search() to
        // supply a keyword.
        if (requireParentFragment() is SearchV2Fragment) return
        mBinding.page.autoRefresh()
    }

    override fun onInvisible() {
        // The operate popup is closed while the page is hidden; onVisible shows it again if check
        // mode is still on.
        super.onInvisible()
        cancelPop()
    }

    override fun onVisible() {
        super.onVisible()
        refreshHeadText()
        // Restores the parent's visible check-mode flag and the header count from this page's own
        // state.
        mParentViewModel.isCurrentCheckMode.value = mParentViewModel.isFirstCheckMode.value
        if (mParentViewModel.isFirstCheckMode.value == true) {
            showPop()
        }
    }

    override fun search(keyWordStr: String) {
        // The keyword is sent as the name filter by both paging requests, and setting it restarts
        // from the first page.
        mViewModel.keyWordStr.value = keyWordStr
        mBinding.page.autoRefresh()
    }

    fun showDeletePopup() {
        // Nothing happens when no row is checked. Otherwise, the checked device ids are joined for
        // a single batch request.
        val mutableList = mBinding.rv.bindingAdapter.getCheckedModels<DeviceItemModel>()
        if (mutableList.isNotEmpty()) {
            // The ids are joined with commas and no trailing separator. For example, ids a, b and
            // c become "a,b,c".
            val idBuilder = StringBuilder()
            mutableList.forEachIndexed { index, data ->
                idBuilder.append(data.deviceInfo.id)
                if (index != mutableList.size - 1) {
                    idBuilder.append(",")
                }
            }
            dismissPopup()
            // With autoDismiss off, the dialog stays open until dismissPopup is called. Confirming
            // closes it before the batch delete is sent.
            confirmPopup = XPopup.Builder(activity)
                .autoDismiss(false)
                .asConfirm(
                    getString(R.string.cms_kt_221_1)
                        .format(mutableList.size),
                    getString(R.string.delete_device_content)
                ) {
                    dismissPopup()
                    mDeviceListViewModel
                        .requestNetBatchDelDevice(idBuilder.toString())
                        .observe(viewLifecycleOwner) {
                            // On success the list leaves check mode and reloads. On failure a
                            // toast shows the server message, or a fallback text when that message
                            // is null.
                            if (it.isSuccess) {
                                // 刷新 重置列表状态
                                mBinding.rv.bindingAdapter.toggle(false)
                                mBinding.page.autoRefresh(180)
                            } else {
                                ToastUtils.showShort(
                                    it.errorMsg ?: getString(R.string.cms_kt_240)
                                )
                            }
                        }
                }.show()
        }
    }

    /**
     * Builds the operate popup anchored to viewBottom. Its offset is 0 inside the search page and
     * minus dp_54 elsewhere. The last flag starts it in multi mode when more than one row is
     * checked, and refreshHeadText updates that flag as checks change.
     */
    fun showPop() {
        operatePopup =
            CmsPopupHelper.showDeviceOperatePop(
                _mActivity,
                mBinding.viewBottom,
                if (requireParentFragment() is SearchV2Fragment) 0 else -DimenUtils.dimenPx(
                    this,
                    com.galmelix.cmsmobile.data.R.dimen.dp_54
                ), true, mBinding.rv.bindingAdapter.checkedCount > 1,
                { data, _ ->
                    val mutableList = mBinding.rv.bindingAdapter.getCheckedModels<DeviceItemModel>()
                    // Every operation requires at least one checked row; with none, only a toast
                    // is shown.
                    if (mutableList.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.no_select_device))
                        return@showDeviceOperatePop
                    }
                    // Most entries serialize the checked devices, via mViewModel.getDevices, under
                    // FRAGMENT_CONTENT and open the matching control page in a container activity.
                    when (data.id) {
                        DeviceOperatePopup.OperateType.TYPE_OPEN_CLOSE -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlOnOffFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_LIGHT -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlBrightnessFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_VOLUME -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlVolumeFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_SYSTEM_UPGRADE -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlCheckVersionFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        // Sleep, awake and reboot all open DeviceControlRebootFragment. They
                        // differ only in the batch command passed under FRAGMENT_CONTENT2.
                        DeviceOperatePopup.OperateType.TYPE_SLEEP -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT2",
                                CmsDeviceBatchControlCommand.SA_SYSTEM_DORMANCY
                            )
                            startContainerActivity(
                                DeviceControlRebootFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_AWAKE -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT2",
                                CmsDeviceBatchControlCommand.SA_SYSTEM_AWAKEN
                            )
                            startContainerActivity(
                                DeviceControlRebootFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_REBOOT -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT2",
                                CmsDeviceBatchControlCommand.SA_SYSTEM_REBOOT
                            )
                            startContainerActivity(
                                DeviceControlRebootFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_CLEAN_CACHE -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlCleanCacheFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_SAFE_LOCK -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlSafeLockFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_SCREEN_SHOT -> {
                            val bundle1 = Bundle()
                            bundle1.putSerializable(
                                "FRAGMENT_CONTENT", mViewModel.getDevices(
                                    mutableList
                                )
                            )
                            startContainerActivity(
                                DeviceControlScreenShotFragment::class.java.canonicalName,
                                bundle1
                            )
                        }
                        DeviceOperatePopup.OperateType.TYPE_DELETE -> {
                            showDeletePopup()
                        }
                        DeviceOperatePopup.OperateType.TYPE_RENAME -> {
                            showRenamePopup()
                        }
                        DeviceOperatePopup.OperateType.TYPE_DEVICE_INFO -> {
                            // Device info, like rename, uses only the first checked position. The
                            // true FRAGMENT_CONTENT2 flag separates this entry from a plain tap on
                            // a card.
                            if (mBinding.rv.bindingAdapter
                                    .checkedPosition.isNotEmpty()
                            ) {
                                val checkedPosition =
                                    mBinding.rv.bindingAdapter
                                        .checkedPosition.first()
                                val item =
                                    mBinding.rv.bindingAdapter
                                        .getModel<DeviceItemModel>(checkedPosition)
                                val bundle1 = Bundle()
                                bundle1.putSerializable(
                                    "FRAGMENT_CONTENT",
                                    item.deviceInfo
                                )
                                bundle1.putBoolean("FRAGMENT_CONTENT2", true)
                                startContainerActivity(
                                    DeviceDetailFragment::class.java.canonicalName,
                                    bundle1
                                )
                            }
                        }
                        DeviceOperatePopup.OperateType.TYPE_MOVE -> {
                            // 分组弹窗已显示时关闭，否则获取分组数据
                            if (mViewModel.isGroupSelect.value == true) {
                                dismissChooseGroupPop()
                            } else {
                                getGroupData()
                            }
                        }
                    }
                }, object : SimpleCallback() {
                    // Back on the popup ends check mode through the isFirstCheckMode observer.
                    // Returning false leaves the popup's own back handling in place.
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        mParentViewModel.isFirstCheckMode.value = false
                        return false
                    }
                })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: LoginEvent) {
        Log.d("subScribeLoginEvent", "devx " + loginEvent.login)
        // Only a login event refreshes the list; a logout event is logged and otherwise ignored.
        if (loginEvent.login) {
            doOnRefresh()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_device_list
    }


    override fun haveBus(): Boolean {
        return true
    }

    /**
     * Publishes the checked count and the all-checked flag to the parent. For example, 3 checked
     * rows out of 3 give Pair(3, true), and the popup switches to multi mode because 3 > 1.
     */
    internal fun refreshHeadText() {
        mParentViewModel.mFirstSelectCount.value = Pair(
            mBinding.rv.bindingAdapter.checkedCount,
            mBinding.rv.bindingAdapter.isCheckedAll()
        )
        operatePopup?.setMoreChoose(mBinding.rv.bindingAdapter.checkedCount > 1)
    }

    /**
     * 关闭设备操作弹窗。
     */
    private fun cancelPop() {
        operatePopup?.dismiss()
    }

    private fun checkIsSelect() {
        // The chip is selected only when all six filter ids are null or empty. For example, a
        // device status id of "1" with every other filter empty gives false.
        mBinding.tvChooseAll.isSelected =
            mViewModel.currentDeviceStatus.value?.id.isNullOrEmpty() &&
                    mViewModel.currentUpgradeStatus.value?.id.isNullOrEmpty() &&
                    mViewModel.currentScreenXy.value?.id.isNullOrEmpty() &&
                    mViewModel.currentGroup.value?.info?.groupId.isNullOrEmpty() &&
                    mViewModel.currentOrg.value?.info?.value.isNullOrEmpty() &&
                    mViewModel.currentProgram.value?.info?.id.isNullOrEmpty()
    }

    /**
     * 隐藏批量移动组弹窗的方法。
     */
    private fun dismissChooseGroupPop() {
        // The dismiss helpers close a popup only if it is showing, then drop the reference, so the
        // next show always builds a fresh instance.
        chooseGroupPopup?.apply {
            if (isShow) dismiss()
        }
        chooseGroupPopup = null
    }

    /**
     * 隐藏创建文件夹的弹出窗口。
     */
    private fun dismissCreateFolderPopup() {
        createFolderPopup?.apply {
            if (isShow) dismiss()
        }
        createFolderPopup = null
    }

    /**
     * 关闭弹出窗口。
     */
    private fun dismissPopup() {
        confirmPopup?.apply {
            if (isShow) dismiss()
        }
        confirmPopup = null
    }

    /**
     * 移动组。
     */
    private fun doMoveDevice() {
        // Sends the ids of all checked devices together with mViewModel.groupId, which is read
        // after the picker has stored the chosen position.
        val moveList = mBinding.rv.bindingAdapter.getCheckedModels<DeviceItemModel>()
        mDeviceMoveViewModel.getData(
            mViewModel.getDeviceIdStr(moveList),
            mViewModel.groupId
        )
    }

    /**
     * 当滚动到底部时要进行的操作。
     */
    private fun doOnLoadMore() {
        // The request takes the same filter values as doOnRefresh but with false as its first
        // argument, and its rows are appended instead of replacing the list.
        mDeviceListViewModel
            .requestNetGetDevicePageList(
                false,
                status = mViewModel.currentScreenXy.value?.id ?: "",
                name = mViewModel.keyWordStr.value,
                display = mViewModel.currentScreenXy.value?.id2 ?: "",
                orgId = mViewModel.currentOrg.value?.info?.value ?: "",
                programId = mViewModel.currentProgram.value?.info?.id ?: "",
                deviceState = mViewModel.currentDeviceStatus.value?.id ?: "",
                appVersion = mViewModel.currentUpgradeStatus.value?.id ?: "",
                groupId = mViewModel.currentGroup.value?.info?.groupId ?: "",
                haveGroup = true
            )
            .observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    mBinding.rv.bindingAdapter.addModels(it.listData.map {
                        DeviceItemModel(false, it)
                    })
                } else {
                    // A failed page keeps the rows already loaded and only puts the page into its
                    // error state.
                    mBinding.page.showError()
                }
                // finish reports success and hasMore so the paging layout knows whether to allow
                // further loads; the header count is then refreshed.
                mBinding.page.finish(it.isSuccess, it.hasMore)
                refreshHeadText()
            }
    }

    /**
     * 当设备列表刷新时要进行的操作。
     */
    private fun doOnRefresh() {
        // Sends true as the first argument, and every filter that has no value falls back to an
        // empty string.
        mDeviceListViewModel
            .requestNetGetDevicePageList(
                true,
                status = mViewModel.currentScreenXy.value?.id ?: "",
                name = mViewModel.keyWordStr.value,
                display = mViewModel.currentScreenXy.value?.id2 ?: "",
                orgId = mViewModel.currentOrg.value?.info?.value ?: "",
                programId = mViewModel.currentProgram.value?.info?.id ?: "",
                deviceState = mViewModel.currentDeviceStatus.value?.id ?: "",
                appVersion = mViewModel.currentUpgradeStatus.value?.id ?: "",
                groupId = mViewModel.currentGroup.value?.info?.groupId ?: "",
                haveGroup = true
            )
            .observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // Checked positions are cleared before the models are swapped, so old
                    // positions cannot point at rows of the new list.
                    mBinding.rv.bindingAdapter.checkedPosition.clear()
                    mBinding.rv.bindingAdapter.models = it.listData.map {
                        DeviceItemModel(
                            false, it
                        )
                    }
                    mBinding.page.showContent(it.hasMore)
                } else {
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
                mBinding.page.finish(it.isSuccess, it.hasMore)
                refreshHeadText()
            }
    }

    /**
     * 获取组数据。
     */
    private fun getGroupData() {
        // Groups cached from an earlier successful load are reused. Otherwise they are requested,
        // and the dataState observer opens the picker.
        if (httpGroupListViewModel.dataState.value?.isSuccess == true) {
            showChooseGroupPop()
        } else {
            getGroupList()
        }
    }

    /**
     * 通过GroupListViewModel获取组列表数据。
     */
    private fun getGroupList() {
        // The organisation id falls back to an empty string when there is no user info.
        httpGroupListViewModel.getData(ServerConfig.userInfo?.orgId ?: "")
    }

    /**
     * 显示选择组的弹出窗口。
     */
    private fun showChooseGroupPop() {
        // Any existing picker is closed first, so only one group picker is open at a time. Its
        // items are the names cached in mViewModel.result.
        dismissChooseGroupPop()
        chooseGroupPopup = CmsPopupHelper.showChooseGroupPop(
            _mActivity,
            mViewModel.result,
            0,
            object : SimpleCallback() {
                // The picker's onDismiss and onShow callbacks keep isGroupSelect in step with
                // whether the picker is on screen.
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    mViewModel.isGroupSelect.value = false
                }

                override fun onShow(popupView: BasePopupView) {
                    super.onShow(popupView)
                    mViewModel.isGroupSelect.value = true
                }
            },
            { position, _ ->
                mViewModel.mChooseGroupPosition = position
                // Picking a group stores its position and immediately starts the move for the
                // checked devices.
                doMoveDevice()
            },
            {
                // The picker's create action opens the new-folder dialog. A successful create
                // reloads the groups and reopens the picker.
                showCreateFolderPopup()
            }
        )
    }

    /**
     * 显示创建文件夹的弹窗。
     */
    private fun showCreateFolderPopup() {
        // With autoDismiss off, an empty name shows a hint and keeps the dialog open.
        dismissCreateFolderPopup()
        createFolderPopup = XPopup.Builder(activity)
            .autoDismiss(false)
            .asInputConfirm(
                getString(R.string.new_folder),
                null,
                null,
                getString(R.string.hint_folder_name)
            ) { text ->
                if (text.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.hint_folder_name))
                    return@asInputConfirm
                }
                dismissCreateFolderPopup()
                // The create call runs in the list view model's coroutine scope, with the
                // organisation id falling back to "0". Its result arrives through
                // httpGroupCreateViewModel.dataState, observed in initListener.
                mViewModel.viewModelScope.launch {
                    httpGroupCreateViewModel.getData(ServerConfig.userInfo?.orgId ?: "0", text)
                }
            }
            .show()
    }

    /**
     * 显示重命名弹出窗口。
     */
    fun showRenamePopup() {
        // The first checked row is renamed. Its row is looked up again when the response arrives.
        val checkedPosition = mBinding.rv.bindingAdapter.checkedPosition
        if (checkedPosition.isNotEmpty()) {
            val item =
                mBinding.rv.bindingAdapter.getModel<DeviceItemModel>(checkedPosition[0])
            dismissPopup()
            // The input starts filled with the device's current name; an empty entry shows a hint
            // and keeps the dialog open.
            confirmPopup = XPopup.Builder(activity)
                .autoDismiss(false)
                .asInputConfirm(
                    getString(R.string.rename_device),
                    null,
                    item.deviceInfo.name,
                    getString(R.string.hint_device_name)
                ) { text ->
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort(getString(R.string.hint_device_name))
                        return@asInputConfirm
                    }
                    dismissPopup()
                    // The device's first group id is sent as oldGroupId, or an empty string when
                    // groupIds is null or empty.
                    mDeviceListViewModel.requestNetRenameDevice(
                        text,
                        oldGroupId = item.deviceInfo.groupIds?.let {
                            if (it.isNotEmpty()) it[0].toString() else ""
                        } ?: "",
                        deviceId = item.deviceInfo.id ?: "",
                        type = "update"
                    ).observe(viewLifecycleOwner) {
                        if (it.isSuccess) {
                            // On success the name is updated in place. The row is then located by
                            // identity, and if it has left the list (index -1) nothing is redrawn.
                            item.deviceInfo.name = text
                            val index = mBinding.rv.bindingAdapter.models?.indexOf(item) ?: -1
                            if (index >= 0) {
                                mBinding.rv.bindingAdapter.notifyItemChanged(index)
                            }
                            ToastUtils.showShort(getString(R.string.rename_success))
                        } else {
                            ToastUtils.showShort(
                                it.errorMsg ?: getString(R.string.cms_kt_237)
                            )
                        }
                    }
                }.show()
        }
    }
}
