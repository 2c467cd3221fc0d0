/*
 * Shows a paged, pull-to-refresh list of notices loaded through httpViewModel and filtered by a
 * keyword and a status picked in chooseView. From the list the user can open a notice, edit its
 * settings, delete it, take it offline, copy it or assign it to devices. A check mode held in a
 * view model owned by the parent fragment switches items to checkboxes, shows a batch-delete popup
 * and reports the checked count back to the parent through mSecondSelectCount. LiveData on
 * appViewModel triggers reloads or in-place item updates, and a login event reloads the first
 * page. mParentViewModel is lateinit and assigned only in initViews, so any earlier use of it
 * throws.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.event.LoginEvent
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentNoticeListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CmsPopupHelper
import unnamed.ChildListCallback
import unnamed.FragmentNoticeListBinding
import unnamed.NoticeItemBinding
import unnamed.NoticeItemModel
import com.lxj.xpopup.XPopup as PopupBuilder
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.dimenPx
import unnamed.showCmsError
import unnamed.getString

class NoticeListFragment:MyBaseDatabindingFragment<FragmentNoticeListBinding, FragmentNoticeListViewModel>(),ChildListCallback {

    /**
     * Scoped to this fragment; each request method returns a fresh LiveData that is observed per
     * call, so every click or refresh adds its own observer.
     */
    internal val httpViewModel by viewModels<HttpNoticeListViewModel>()
    //父ViewModel
    lateinit var mParentViewModel: BaseSelectViewModel
    override fun getLayoutId() = R.layout.fragment_notice_list

    override fun initData() {

    }

    /**
     * Holds the per-item bottom sheet currently shown, so it can be dismissed before another opens
     * and when the fragment becomes invisible.
     */
    private var bottomMorePopup: MoreOperateBottomPopup? = null
    /**
     * With no sheet open this does nothing, so callers invoke it freely after every action.
     */
    internal fun cancelBottomMorePop() {
        if (bottomMorePopup != null) {
            bottomMorePopup!!.dismiss()
            bottomMorePopup = null
        }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(
            httpViewModel
        )
        // requireParentFragment throws if the fragment is not nested; the provider is keyed on the
        // parent, so the returned view model is the parent's instance, not a new one.
        val parentFragment = requireParentFragment()
        val isSearchV2 = parentFragment is SearchV2Fragment
        if (isSearchV2) {
            mParentViewModel = ViewModelProvider(requireParentFragment()).get(FragmentSearchV2ViewModel::class.java)
        } else {
            mParentViewModel = ViewModelProvider(requireParentFragment()).get(FragmentProgramViewModel::class.java)
        }
        // Vertical list with a 10dp divider, also drawn around the list edges.
        mBinding.rv.linear().divider {
            setDivider(dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_10))
            orientation = DividerOrientation.HORIZONTAL
            includeVisible = true
        }.setup {
            addType<NoticeItemModel>(R.layout.item_notice)

            onBind {
                val itemBinding = getBinding<NoticeItemBinding>()
                val model = getModel<NoticeItemModel>()
                // Each item receives the parent's check-mode LiveData itself rather than a
                // snapshot of its value.
                model.checkMode = mParentViewModel.isSecondCheckMode
            }
            // Writes the new checked flag into the model, redraws the row and republishes the
            // count and all-checked pair.
            onChecked { position, checked, _ ->
                (getModel<NoticeItemModel>(position)).checked = checked
                notifyItemChanged(position)
                refreshHeadText()
            }
            // A long press only acts outside check mode. Setting the mode first matters: LiveData
            // delivers the change synchronously to the observer in initListener, which clears
            // every check, and only afterwards does checkedSwitch check the pressed item;
            // reversed, the clearing would undo it.
            onLongClick(R.id.rl_click) {
                if (!mParentViewModel.isSecondCheckMode.value!!) {
                    mParentViewModel.isSecondCheckMode.value = true
                    checkedSwitch(modelPosition)
                }
            }
            // In check mode a tap toggles the row; otherwise it opens UploadAnnouncementFragment
            // with the notice under FRAGMENT_CONTENT.
            onClick(R.id.rl_click) {
                if (mParentViewModel.isSecondCheckMode.value!!) {
                    checkedSwitch(modelPosition)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "FRAGMENT_CONTENT",
                        (getModel<NoticeItemModel>()).cmsNoticeInfo
                    )
                    startContainerActivity(
                        UploadAnnouncementFragment::class.java.canonicalName,
                        bundle
                    )
                }
            }
            onClick(R.id.iv_operator) {
                showBottomMorePop(modelPosition, getModel<NoticeItemModel>())
            }

            // Does nothing when the item has no notice; for publishStatus 3 or 4 the same screen
            // also gets FRAGMENT_CONTENT2 set to true.
            onClick(R.id.cl_play) {
                val model = getModel<NoticeItemModel>(modelPosition)
                if (model.cmsNoticeInfo != null) {
                    val bundle = Bundle()
                    if (model.cmsNoticeInfo!!.publishStatus == 4 || model.cmsNoticeInfo!!.publishStatus == 3) {
                        bundle.putBoolean("FRAGMENT_CONTENT2", true)
                    }
                    bundle.putSerializable("FRAGMENT_CONTENT", (getModel<NoticeItemModel>()).cmsNoticeInfo)
                    startContainerActivity(UploadAnnouncementFragment::class.java.canonicalName, bundle)
                }
            }
            // Redraws each row when the adapter's toggle mode flips, so rows pick up the checkbox
            // visibility.
            onToggle { position, toggleMode, _ ->
                notifyItemChanged(position)
            }
        }.models = arrayListOf()
        mBinding.page.onRefresh {
            refreshData()
        }.onLoadMore {
            // Same query as refreshData except the first argument is false; the status filter
            // sends null when no status is chosen.
            httpViewModel.requestNetGetNoticePageList(
                false,
                0,mViewModel.keyWordStr.value, null, null, mViewModel.currentStatus.value?.id
            ).observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // Appends the new page; every listData element is cast to CmsNoticeInfo, so
                    // any other element type throws ClassCastException.
                    mBinding.rv.bindingAdapter.addModels(it.listData.map {
                        NoticeItemModel(false,
                            it as CmsNoticeInfo
                        )
                    })
                    mBinding.page.showContent()
                } else {
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
                // Ends the loading state; hasMore tells the page layout whether further pages can
                // be loaded.
                mBinding.page.finish(it.isSuccess,it.hasMore)
                refreshHeadText()
            }
        }

        // Under the search screen nothing loads until search supplies a keyword; elsewhere the
        // list loads at once.
        if(!isSearchV2){
            mBinding.page.autoRefresh()
        }


        // Every status change reloads from the first page.
        mViewModel.currentStatus.observe(this){
            mBinding.page.autoRefresh()
        }
        // A status left in the view model from before is cleared, so requests start unfiltered.
        if (mViewModel.currentStatus.value != null) {
            mViewModel.currentStatus.value = null
        }
        // chooseView gets the options and the same currentStatus LiveData that the observer above
        // reacts to.
        mBinding.chooseView.setData(mViewModel.chooseData, mViewModel.currentStatus, getString(R.string.cms_kt_167))
    }

    /**
     * Loads the first page and replaces all models, so every item is rebuilt unchecked and earlier
     * checks are lost.
     */
    private fun refreshData() {
        httpViewModel.requestNetGetNoticePageList(
            true,
            0,
            mViewModel.keyWordStr.value,
            null,
            null,
            mViewModel.currentStatus.value?.id
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                mBinding.rv.bindingAdapter.models = it.listData.map { item-> NoticeItemModel(false, item as CmsNoticeInfo) }
                mBinding.page.showContent()
            } else {
                mBinding.page.showCmsError(it.errCode, it.errMessage)
            }
            mBinding.page.finish(it.isSuccess,it.hasMore)
            mBinding.rv.bindingAdapter.checkedPosition
            // The count is republished because the list was replaced, e.g. after reload with 3
            // previously checked it becomes (0, false).
            refreshHeadText()

        }
    }

    override fun initListener() {

        // Every mode change first unchecks all rows, then shows or hides checkboxes and opens or
        // dismisses the batch popup. Only a visible fragment mirrors the mode into
        // isCurrentCheckMode; onVisible copies it when the fragment becomes visible later.
        mParentViewModel.isSecondCheckMode.observe(this) {
            mBinding.rv.bindingAdapter.checkedAll(false)
            if (it) {
                mBinding.rv.bindingAdapter.toggle(true)
                showPop()
            } else {
                mBinding.rv.bindingAdapter.toggle(false)
                cancelPop()
            }
            if(isVisible){
                mParentViewModel.isCurrentCheckMode.value = it
            }

        }
        // Only a true value reloads, after a 500 ms delay; false is ignored.
        appViewModel.refreshNotice.observe(this){
            if (it) {
                mBinding.page.autoRefresh(500)
            }
        }
        // Null is ignored; every row whose notice id matches is updated in place and redrawn, so
        // duplicates are all refreshed.
        appViewModel.noticeInfo.observe(this){
            it?.run {
                mBinding.rv.bindingAdapter.models?.forEachIndexed { index, model ->
                    if (model is NoticeItemModel) {
                        if ((model.cmsNoticeInfo.id == this.id)) {
                            model.updateState(this)
                            mBinding.rv.bindingAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }


    /**
     * 刷新头上选中数字
     */
    internal fun refreshHeadText() {
        // Pair of checked count and all-checked flag, e.g. 3 of 10 rows checked publishes (3,
        // false), 10 of 10 publishes (10, true).
        mParentViewModel.mSecondSelectCount.value = Pair(mBinding.rv.bindingAdapter.checkedCount,mBinding.rv.bindingAdapter.isCheckedAll)
    }

    /**
     * 展示底部更多操作列表
     * @param position Int
     * @param model NoticeItemModel
     */
    internal fun showBottomMorePop(position: Int, model: NoticeItemModel) {
        // Only one bottom sheet exists at a time.
        cancelBottomMorePop()
        // Statuses 0 and 2 to 7 allow changes; 1 or any other value does not.
        val canChange = when (model.cmsNoticeInfo.noticeStatus) {
            0, 2, 3, 4, 5, 6, 7 -> {
                true
            }
            else -> false
        }
        // Falls back to 6 whenever ProgramUtils.enableOfflineStatus rejects the notice's status.
        val currentState = if(ProgramUtils.enableOfflineStatus(model.cmsNoticeInfo?.noticeStatus)) model.cmsNoticeInfo.noticeStatus else 6
        bottomMorePopup = CmsPopupHelper.showMoreBottomOperatePop(_mActivity,
            model.cmsNoticeInfo.noticeContent ?: "",
            model.cmsNoticeInfo.userPhoto?:"",
            arrayListOf(),
            canChange,
            currentState,
            { popMoreBottomOperateBean ->
                val key = popMoreBottomOperateBean.key
                // Opens the settings screen with the notice and closes the sheet right away.
                if (key == MoreOperateBottomPopup.OperateType.TYPE_CHANGE) {
                    val bundle = Bundle()
                    bundle.putSerializable("FRAGMENT_CONTENT", model.cmsNoticeInfo)
                    startContainerActivity(
                        UploadAnnouncementSettingFragment::class.java.canonicalName,
                        bundle
                    )
                    cancelBottomMorePop()
                } else if (key == MoreOperateBottomPopup.OperateType.TYPE_DELETE) {
                    // After confirmation the delete runs; on success the row at the position
                    // captured when the sheet opened is removed from the list and the adapter
                    // told. The sheet closes whatever the result.
                    PopupBuilder.Builder(activity).asConfirm(
                        getString(R.string.warm_tips),
                        getString(R.string.sureDeleteProgram)
                    ) {
                        httpViewModel.requestNetDelete(model.cmsNoticeInfo?.id?:"")
                            .observe(this@NoticeListFragment) {
                                if (it.isSuccess) {
                                    mBinding.rv.mutable.removeAt(position)
                                    mBinding.rv.bindingAdapter.notifyItemRemoved(position)
                                }
                                cancelBottomMorePop()
                            }
                    }.show()
                } else if (key == MoreOperateBottomPopup.OperateType.TYPE_OFFLINE) {
                    // On success the notice is marked offline locally by setting publishStatus to
                    // 0, and its state text and color are recomputed from it before the row is
                    // redrawn.
                    PopupBuilder.Builder(activity).asConfirm(
                        getString(R.string.warm_tips),
                        getString(R.string.sure_noticeOffLine)
                    ) {
                        httpViewModel.requestNetOffline(model.cmsNoticeInfo?.id?:"")
                            .observe(this@NoticeListFragment) {
                                if (it.isSuccess) {
                                    model.cmsNoticeInfo?.publishStatus = 0
                                    model.stateStr =ProgramUtils.getNoticeStateTitle(model.cmsNoticeInfo)
                                    model.stateColor = ProgramUtils.getNoticeStateColor(model.cmsNoticeInfo?.noticeStatus)
                                    mBinding.rv.bindingAdapter.notifyItemChanged(position)
                                    mLogger.debug(model.stateStr + " " + model.stateColor)
                                }
                                cancelBottomMorePop()
                            }
                    }.show()
                } else if (key == MoreOperateBottomPopup.OperateType.TYPE_ADD_DEVICE) {
                    // Opens device selection with the int 4 under FRAGMENT_CONTENT and the notice
                    // under FRAGMENT_CONTENT2.
                    val bundle = Bundle()
                    bundle.putInt("FRAGMENT_CONTENT", 4)
                    bundle.putSerializable(
                        "FRAGMENT_CONTENT2",
                        model.cmsNoticeInfo
                    )
                    startContainerActivity(
                        ChooseDeviceFragment::class.java.canonicalName,
                        bundle
                    )
                } else if(key == MoreOperateBottomPopup.OperateType.TYPE_COPY){
                    // A successful copy reloads the list from the first page instead of inserting
                    // a row.
                    PopupBuilder.Builder(activity).asConfirm(
                        getString(R.string.warm_tips),
                        getString(R.string.sure_copyNotice)
                    ) {
                        httpViewModel.requestNetCopy(model.cmsNoticeInfo?.id?:"")
                            .observe(this@NoticeListFragment) {
                                if (it.isSuccess) {
                                    mBinding.page.autoRefresh()
                                }
                                cancelBottomMorePop()
                            }
                    }.show()
                }
            },
            BottomMorePopupCallback()
        )
    }

    /**
     * Adds nothing to SimpleCallback; it is passed as the bottom sheet's callback.
     */
    class BottomMorePopupCallback : SimpleCallback()

    /**
     * The batch popup shown while check mode is on; null when it is not showing.
     */
    private var attachPopup: MeaterialOperateAttachPopup? = null

    private fun cancelPop() {
        if (attachPopup != null) {
            attachPopup!!.dismiss()
            attachPopup = null
        }
    }

    /**
     * Restores what onInvisible removed: republishes the count, copies the mode into
     * isCurrentCheckMode and reopens the batch popup if check mode is still on.
     */
    override fun onVisible() {
        super.onVisible()
        refreshHeadText()
        mParentViewModel.isCurrentCheckMode.value = mParentViewModel.isSecondCheckMode.value
        if(mParentViewModel.isSecondCheckMode.value!!){
            showPop()
        }
    }

    /**
     * Returns early when a popup already exists, so calls from both the mode observer and
     * onVisible never stack two popups.
     */
    fun showPop() {
        if (attachPopup != null) {
            return
        }
        val isSearchV2 = requireParentFragment() is SearchV2Fragment
        // Under the search screen the popup sits at offset 0; otherwise it is shifted by minus
        // 50dp.
        attachPopup = CmsPopupHelper.showMeaterialOperatePop(
            _mActivity,
            mBinding.viewBottom,
            if(isSearchV2) 0 else -dimenPx(com.galmelix.cmsmobile.data.R.dimen.dp_50)
            ,
            false,
            false,
            false,
            false,
            false,
            true,
            false, object:MeaterialOperateAttachPopup.OperateClickListener{
                override fun onClick(data: String) {
                    // Only "delete" is handled; with no rows checked a toast is shown and nothing
                    // is requested.
                    if (data == "delete") {
                        if (mBinding.rv.bindingAdapter.checkedCount<=0) {
                            toast(R.string.no_check_data)
                            return
                        }
                        // The title is formatted with the checked count, e.g. 3 checked rows fill
                        // 3 into deleteProgramItem.
                        PopupBuilder.Builder(activity).asConfirm(
                            String.format(
                                getString(R.string.deleteProgramItem),
                                mBinding.rv.bindingAdapter.checkedCount
                            ),getString(R.string.deleteProgramContent)
                        ) {
                            // Sends all checked models in one request; success reloads the list,
                            // failure leaves it unchanged.
                            httpViewModel.requestNetBatchDelete(mBinding.rv.bindingAdapter.getCheckedModels())
                                .observe(this@NoticeListFragment) {
                                    if (it.isSuccess) {
                                        mBinding.page.autoRefresh()
                                    }
                                }
                        }.show()
                    }
                }

            }, object:
                SimpleCallback() {
                // Back turns off both mode flags; the observer in initListener then unchecks all
                // rows, hides checkboxes and dismisses this popup.
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    mParentViewModel.isSecondCheckMode.value = false
                    mParentViewModel.isCurrentCheckMode.value = false
                    return false
                }
            }
        )
    }
    /**
     * Both popups are dismissed while hidden; onVisible reopens only the batch popup.
     */
    override fun onInvisible() {
        super.onInvisible()
        cancelPop()
        cancelBottomMorePop()
    }

    /**
     * True when the adapter has no models or a null list.
     */
    override fun isEmpty():Boolean {
        return mBinding.rv.bindingAdapter.models.isNullOrEmpty()
    }
    override fun clickTop() {
        mBinding.rv.smoothScrollToPosition(0)
    }

    /**
     * The keyword is stored first because both refreshData and load-more read it from the view
     * model.
     */
    override fun search(keyWordStr: String) {
        mViewModel.keyWordStr.value = keyWordStr
        mBinding.page.autoRefresh()
    }

    /**
     * Checks or unchecks every row at once.
     */
    override fun changeSelectAll(all: Boolean) {
        mBinding.rv.bindingAdapter.checkedAll(all)
    }

    /**
     * Runs on the main thread; only a login reloads, by calling refreshData directly rather than
     * autoRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: LoginEvent) {
        if (loginEvent.login) {
            refreshData()
        }
    }
    /**
     * Returns true, telling the base class this fragment takes part in bus events such as
     * LoginEvent.
     */
    override fun haveBus() = true
}
