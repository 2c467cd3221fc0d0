/*
 * Shows a two-column staggered grid of program plans, loaded page by page, where an item can be
 * opened, edited or acted on through a per-item bottom popup (change, delete, take offline, put
 * online, add device, copy). Pull-to-refresh and load-more call
 * httpViewModel.requestNetGetPlanPageList, and the mPlanInfonDataState observer wraps each result
 * in a ProgramItemModel and either replaces or appends the adapter models. A multi-select check
 * mode is shared with the parent fragment through mParentViewModel: its isFirstCheckMode flag
 * drives toggling, the batch-delete popup and the (checkedCount, isCheckedAll) pair written back
 * by refreshHeadText. mParentViewModel is lateinit and only assigned in initViews, so onVisible,
 * initListener and the adapter callbacks fail if they run before it is set.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.data.response.plan.Publish
import com.galmelix.cmsmobile.event.LoginEvent
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.ui.dialog.MoreOperateBottomPopup
import com.galmelix.cmsmobile.utils.ProgramUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpPlanListViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpProgramViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentProgramViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel
import com.drake.brv.utils.*
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChildCallback
import unnamed.CmsPopupHelper
import unnamed.DimenUtils
import com.blankj.utilcode.util.GsonUtils
import unnamed.MaterialListBinding
import unnamed.PermissionChecker2
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.XPopup
import unnamed.ProgramItemModel
import unnamed.ProgramListBaseBinding
import unnamed.ScreenMetrics
import org.greenrobot.eventbus.Subscribe
import unnamed.getString
import unnamed.showCmsError

class ProgramListFragment :
    MyBaseDatabindingFragment<ProgramListBaseBinding, FragmentProgramListViewModel>(), ChildCallback{
    /**
     * The bottom popup currently open for one item, or null; it is dismissed before a new one
     * opens and whenever the fragment is hidden.
     */
    private var moreOperatePopup: MoreOperateBottomPopup? = null
    /**
     * The batch-operation popup shown in check mode; being non-null marks it as open, which
     * showPop checks so it never creates a second one.
     */
    private var meaterialOperatePopup: MeaterialOperateAttachPopup? = null
    override fun getLayoutId(): Int = R.layout.fragment_program_list

    override fun initData() {
    }

    private val httpViewModel: HttpPlanListViewModel by viewModels()
    private val httpProgramDetailViewModel: HttpProgramViewModel by viewModels()

    lateinit var  mParentViewModel: BaseSelectViewModel


    /**
     * Hiding the fragment dismisses both popups so they do not stay over another page; onVisible
     * brings the batch popup back if check mode is still on.
     */
    override fun onInvisible() {
        super.onInvisible()
        cancelPop()
        cancelBottomMorePop()
    }

    /**
     * Clearing the reference after dismiss is what lets showPop create the popup again.
     */
    private fun cancelPop() {
        meaterialOperatePopup?.dismiss()
        meaterialOperatePopup = null
    }

    private fun cancelBottomMorePop() {
        moreOperatePopup?.dismiss()
        moreOperatePopup = null
    }

    /**
     * Copies this list's check mode into isCurrentCheckMode on return, since the observer in
     * initListener only writes that value while the fragment is visible.
     */
    override fun onVisible() {
        super.onVisible()
        refreshHeadText()
        mParentViewModel.isCurrentCheckMode.value =  mParentViewModel.isFirstCheckMode.value
        if (mParentViewModel.isFirstCheckMode.value)showPop()
    }

    /**
     * True when the adapter has no models, whether the list is null or empty.
     */
    override fun isEmpty(): Boolean {
        return mBinding.rv.bindingAdapter.models.isNullOrEmpty()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        // The parent type picks which ViewModel class is shared; under SearchV2Fragment the list
        // also skips its first automatic load and the batch popup uses a zero offset.
        val isFromSearch = requireParentFragment() is SearchV2Fragment
        mParentViewModel = if (isFromSearch) {
            ViewModelProvider(requireParentFragment()).get(
                FragmentSearchV2ViewModel::class.java)
        } else {
            ViewModelProvider(requireParentFragment()).get(FragmentProgramViewModel::class.java)
        }
        // Turning off change animations lets notifyItemChanged, called on every check and toggle,
        // rebind an item without a crossfade.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Width of one of the two columns, e.g. screen 1080, divider 20, margin 30 gives (1080 -
        // 20 - 60) / 2 = 500 pixels.
        val itemWidth = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - 2 * ScreenMetrics.SCREEN_MARGIN_WIDTH)/2
        mBinding.rv.staggered(2, RecyclerView.VERTICAL).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal_f5f5f5)
            startVisible = true
            endVisible = true
        }.setup {
            // Only ProgramItemModel items are registered, so every getModel call below expects
            // that type.
            addType<ProgramItemModel>(R.layout.item_program)
            onBind {
                val binding = getBinding<MaterialListBinding>()
                // The item layout reads check mode straight from the parent's flag, so all bound
                // items follow it.
                binding.checkMode = mParentViewModel.isFirstCheckMode
                val ivImage = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val model = getModel<ProgramItemModel>()
                val tvState = itemView.findViewById<TextView>(R.id.tv_state)
                // stateColor holds a color resource id that is resolved here on each bind.
                tvState.setTextColor(resources.getColor(model.stateColor))
                val layoutParams = ivImage.layoutParams
                // The image height comes from the resolution of the first program in the plan;
                // plans without programs get a square image.
                val data = model.planInfo?.planForProgramsList
                if(data?.isNotEmpty() == true){
                    val resolutionHeight = data[0].resolutionHeight ?: 0
                    val resolutionWidth = data[0].resolutionWidth  ?: 0
                    // A missing or zero width or height falls back to a square, which also avoids
                    // dividing by zero.
                    if (resolutionHeight == 0 || resolutionWidth == 0) {
                        layoutParams.height = itemWidth
                    } else {
                        // keep the preview at the program's aspect ratio
                        val height = 1.0f * itemWidth / resolutionWidth * resolutionHeight
                        mLogger.debug("abc height = $height")
                        // With itemWidth 500 and a 1920 x 1080 program, 500 / 1920 * 1080 =
                        // 281.25, truncated to 281.
                        layoutParams.height = height.toInt()
                    }
                }else{
                    layoutParams.height = itemWidth
                }
                // Assigning the params back makes the view request a new layout with the new
                // height.
                ivImage.layoutParams = layoutParams
            }

            // Stores the new checked state in the model, rebinds the row and publishes the new
            // count to the parent.
            onChecked { position, checked, allChecked ->
                getModel<ProgramItemModel>(position).checked = checked
                notifyItemChanged(position)
                refreshHeadText()
            }
            // A long press enters check mode only when it is off; the flag's observer in
            // initListener clears all checks and turns on toggling, and checkedSwitch then marks
            // the pressed item.
            onLongClick(R.id.rl_container) {
                if (!mParentViewModel.isFirstCheckMode.value) {
                    mParentViewModel.isFirstCheckMode.value = true
                    checkedSwitch(modelPosition)
                }
            }
            // In check mode a tap flips the item's check; otherwise it opens the detail page, but
            // only when the plan has at least one program, so a tap on an empty plan does nothing.
            onClick(R.id.rl_container) {
                if (mParentViewModel.isFirstCheckMode.value) {
                    checkedSwitch(modelPosition)
                } else {
                    val info = getModel<ProgramItemModel>(modelPosition).planInfo
                    val listData = info?.planForProgramsList
                    if(listData?.isNotEmpty() == true){
                        val bundle = Bundle()
                        // The bundle carries the first program's id (empty string when null), then
                        // the plan's code, id and name.
                        bundle.putString("FRAGMENT_CONTENT", listData[0].id ?: "")
                        bundle.putString("FRAGMENT_CONTENT2", getModel<ProgramItemModel>(modelPosition).planInfo?.code)
                        bundle.putString("FRAGMENT_CONTENT3", getModel<ProgramItemModel>(modelPosition).planInfo?.id)
                        bundle.putString("FRAGMENT_CONTENT4", getModel<ProgramItemModel>(modelPosition).planInfo?.name)
                        startContainerActivity(
                            ProgramDetailFragment::class.java.canonicalName,
                            bundle
                        )
                    }

                }
            }
            // Passes the position along so a later delete or status change can update that row.
            onClick(R.id.iv_more) {
                showBottomMorePop(modelPosition,getModel())
            }
            // Opens the same detail page as a tap, adding FRAGMENT_CONTENT5 = true when
            // publishStatus is 3 or 4; nothing opens if the plan has no programs.
            onClick(R.id.tv_edit) {
                val model = getModel<ProgramItemModel>(modelPosition)
                val bundle = Bundle()
                if (model.planInfo?.publishStatus == 4 || model.planInfo?.publishStatus == 3) {
                    bundle.putBoolean("FRAGMENT_CONTENT5", true)
                }
                val info = getModel<ProgramItemModel>(modelPosition).planInfo
                val listData = info?.planForProgramsList
                if(listData?.isNotEmpty() == true){
                    bundle.putString("FRAGMENT_CONTENT", listData[0].id ?: "")
                    bundle.putString("FRAGMENT_CONTENT2", getModel<ProgramItemModel>(modelPosition).planInfo?.code)
                    bundle.putString("FRAGMENT_CONTENT3", getModel<ProgramItemModel>(modelPosition).planInfo?.id)
                    bundle.putString("FRAGMENT_CONTENT4", getModel<ProgramItemModel>(modelPosition).planInfo?.name)

                    startContainerActivity(
                        ProgramDetailFragment::class.java.canonicalName,
                        bundle
                    )
                }

            }

            // Rebinding on toggle lets each item redraw for the new check-mode state.
            onToggle { position, toggle, enabled ->
                notifyItemChanged(position)
            }

        }.models = arrayListOf()
        // Pull-to-refresh reloads from the start through refreshData; load-more sends the same
        // query with the refresh flag false, so the observer appends instead of replacing.
        mBinding.page.onRefresh {
            refreshData()
        }.onLoadMore {
            httpViewModel.requestNetGetPlanPageList(
                false,
                0,
                mViewModel.keyWordStr.value,
                null,
                null,
                (mViewModel.currentStatus.value)?.id,
                null
            )
        }
        // When embedded in search, the list stays empty until search() sets a keyword and
        // refreshes.
        if (!isFromSearch) {
            mBinding.page.autoRefresh()
        }

    }

    /**
     * Opens ChooseDeviceFragment with mode value 3 and the plan code as the serializable extra.
     */
    private fun jumpToAddDevicePage(lz: ProgramItemModel) {
        val bundle = Bundle()
        bundle.putInt("FRAGMENT_CONTENT", 3)
        bundle.putSerializable("FRAGMENT_CONTENT2",lz.planInfo?.code)
        startContainerActivity(ChooseDeviceFragment::class.java.canonicalName, bundle)

    }

    /**
     * Closes any earlier popup first, then opens one for this item; the boolean argument is true
     * for publishStatus 0, 4 or 5 (null counts as 0), so status 1 passes false. The selected
     * entry's key chooses the action below.
     */
    fun showBottomMorePop(position: Int,lz: ProgramItemModel) {
        cancelBottomMorePop()
        moreOperatePopup = CmsPopupHelper.showMoreBottomOperatePop(_mActivity, lz.planInfo?.name?:"",lz.planInfo?.previewImgUrl?:"", arrayListOf(),
            when (lz.planInfo?.publishStatus ?: 0) {
                0, 4, 5 -> true
                else -> false
            },lz.planInfo?.publishStatus, {
            // Editing goes through gotoEdit, which may refuse layouts it cannot handle.
            if(it.key== MoreOperateBottomPopup.OperateType.TYPE_CHANGE){
               gotoEdit(lz)
            }else if(it.key== MoreOperateBottomPopup.OperateType.TYPE_DELETE){
                // Deletion asks for confirmation, then removes the row at the position captured
                // when the popup opened, or shows a toast on failure; either way the popup closes.
                XPopup.Builder(activity).asConfirm(getString(R.string.del_program),getString(R.string.del_program_content)){
                    httpViewModel.requestNetDelete(lz.planInfo?.id?:"").observe(this){
                        if(it.isSuccess){
                            mBinding.rv.mutable.removeAt(position)
                            mBinding.rv.bindingAdapter.notifyItemRemoved(position)
                        }else{
                            ToastUtils.showShort(getString(R.string.delete_failed))
                        }
                        cancelBottomMorePop()
                    }
                }.show()
            }else if(it.key== MoreOperateBottomPopup.OperateType.TYPE_OFFLINE){
                XPopup.Builder(activity).asConfirm(getString(R.string.off_program),getString(R.string.off_program_content)){
                    httpViewModel.requestNetOffline(lz.planInfo?.id?:"").observe(this){
                        if(it.isSuccess){
                            // After a successful offline request the row is updated locally,
                            // status 0 with a recomputed label and color, instead of reloading the
                            // page.
                            lz.planInfo?.publishStatus = 0
                            lz.stateStr = ProgramUtils.getProgramStateTitle(lz.planInfo)
                            lz.stateColor = ProgramUtils.getProgramStateColor(lz.planInfo?.publishStatus)
                            mBinding.rv.bindingAdapter.notifyItemChanged(position)
                            mLogger.debug("${lz.stateStr} ${lz.stateColor}")
                        }else{
                            ToastUtils.showShort(getString(R.string.button_off_the_shelf))
                        }
                        cancelBottomMorePop()
                    }
                }.show()
            }else if(it.key== MoreOperateBottomPopup.OperateType.TYPE_ONLINE){
                XPopup.Builder(activity).asConfirm(getString(R.string.on_program),getString(R.string.confirm)){
                    httpViewModel.requestNetOnline(lz.planInfo?.id?:"").observe(this){
                        if(it.isSuccess){
                            // Going online sets status 1 locally and recomputes the label and
                            // color the same way; a failure shows the server's error message.
                            lz.planInfo?.publishStatus = 1
                            lz.stateStr = ProgramUtils.getProgramStateTitle(lz.planInfo)
                            lz.stateColor = ProgramUtils.getProgramStateColor(lz.planInfo?.publishStatus)
                            mBinding.rv.bindingAdapter.notifyItemChanged(position)
                            mLogger.debug("${lz.stateStr} ${lz.stateColor}")
                        }else{
                            ToastUtils.showShort(it.errorMsg)
                        }
                        cancelBottomMorePop()
                    }
                }.show()
            }
            else if(it.key== MoreOperateBottomPopup.OperateType.TYPE_ADD_DEVICE){
                // Without the permission only a toast is shown, and the early return leaves the
                // popup open.
                if(!PermissionChecker2.checkPermissionProgramCheck()){
                    toast(getString(R.string.there_is_no_permission_for_this_operation))
                    return@showMoreBottomOperatePop
                }
                jumpToAddDevicePage(lz)
                cancelBottomMorePop()
            }
            else if(it.key== MoreOperateBottomPopup.OperateType.TYPE_COPY){
                // A successful copy reloads the whole list so the new plan appears; a failed copy
                // only closes the popup.
                XPopup.Builder(activity).asConfirm(
                    getString(R.string.dialog_string),
                    getString(R.string.button1_string)
                ) {
                    httpViewModel.requestNetCopy(
                        lz.planInfo?.id ?: ""
                    ).observe(this) {
                        if (it.isSuccess) {
                            mBinding.page.autoRefresh()
                        }
                        cancelBottomMorePop()
                    }
                }.show()
                }

        }, CheckModeBackListener())

    }

    /**
     * Loads the detail of the plan's first program and parses its publishJson; the publish page
     * opens only for a single screen with no modules and no positive width or height, otherwise a
     * toast says the function is unsupported. Plans with no programs return silently.
     */
    private fun gotoEdit(lz: ProgramItemModel) {
        val planForProgramsList = lz.planInfo?.planForProgramsList
        if(planForProgramsList == null || planForProgramsList.isEmpty())return
        val id = planForProgramsList[0].id
        httpProgramDetailViewModel.requestNetGetProgramDetail(id?:"").observe(this@ProgramListFragment) {
            if (it.isSuccess) {
                val publish: Publish =
                    GsonUtils.fromJson(it.data?.publishJson, Publish::class.java)
                val list = publish.screens
                val module = publish.module
                if (list.size > 1 || module.isNotEmpty()) {
                    ToastUtils.showShort(getString(R.string.no_supportported_function))
                } else {
                    if (publish.height > 0 || publish.width > 0) {
                        ToastUtils.showShort(getString(R.string.no_supportported_function))
                    } else {
                        val bundle = Bundle()
                        it.data?.let {
                            // The detail's name is replaced by the plan's name, falling back to
                            // its own name and then to an empty string.
                            it.name = lz.planInfo?.name?:it.name?:""
                        }
                        bundle.putSerializable("FRAGMENT_CONTENT", it.data)
                        bundle.putString("FRAGMENT_CONTENT2", lz.planInfo?.id)
                        startContainerActivity(
                            ProgramPublishFragment::class.java.canonicalName,
                            bundle
                        )
                        mLogger.debug("CmsLog")
                    }
                }
            }
        }
    }

    /**
     * Sends the parent the number of checked items and whether all are checked, e.g. Pair(2,
     * false).
     */
    fun refreshHeadText(){
        mParentViewModel.mFirstSelectCount.value = Pair(mBinding.rv.bindingAdapter.checkedCount,mBinding.rv.bindingAdapter.isCheckedAll)

    }

    override fun changeSelectAll(isCheck: Boolean) {
        mBinding.rv.bindingAdapter.checkedAll(isCheck)
    }

    /**
     * The keyword is stored before refreshing because refreshData reads it for the query.
     */
    override fun search(keyWordStr: String) {
        mViewModel.keyWordStr.value = keyWordStr
        mBinding.page.autoRefresh()
    }

    override fun clickTop() {
        mBinding.rv.smoothScrollToPosition(0)
    }

    /**
     * Passed as the popup callback; it overrides nothing from SimpleCallback.
     */
    class CheckModeBackListener: SimpleCallback(){

    }

    override fun initListener() {
        // Every change of check mode clears all checks first, then turns toggling on or off and
        // shows or dismisses the batch popup; isCurrentCheckMode is written only while visible.
        mParentViewModel.isFirstCheckMode.observe(this) {
            mBinding.rv.bindingAdapter.checkedAll(false)
            if (it) {
                mBinding.rv.bindingAdapter.toggle(true)
                showPop()
            } else {
                mBinding.rv.bindingAdapter.toggle(false)
                cancelPop()
            }
            if (isVisible) mParentViewModel.isCurrentCheckMode.value = it
        }
        // Clears any earlier status before the filter view gets it and before the observer below
        // is registered.
        if(mViewModel.currentStatus.value!=null)mViewModel.currentStatus.value = null
        mBinding.chooseView.setData(mViewModel.chooseData,mViewModel.currentStatus,getString(R.string.cms_kt_247))
        // On success each item becomes an unchecked ProgramItemModel; items must be CmsPlanInfo or
        // the cast throws.
        httpViewModel.mPlanInfonDataState.observe(viewLifecycleOwner){
            if(it.isSuccess){
                val data= mutableListOf<ProgramItemModel>()
                it.listData.forEach {
                    data.add(ProgramItemModel(false,it as CmsPlanInfo))
                }
                if(it.isRefresh){
                    // Checked positions are cleared before replacing models so old positions do
                    // not mark items on the new page.
                    mBinding.rv.bindingAdapter.checkedPosition.clear()
                    mBinding.rv.bindingAdapter.models = data
                }else{
                    mBinding.rv.bindingAdapter.addModels(data)
                }
                mBinding.page.showContent(it.hasMore)
            }else{
                mBinding.page.showCmsError(it.errCode,it.errMessage)
            }
            // finish runs on success and failure alike to end the refresh or load-more state, and
            // the parent's count is then refreshed.
            mBinding.page.finish(it.isSuccess,it.hasMore)
            refreshHeadText()
        }

        // Any change of the status filter reloads the list from the start.
        mViewModel.currentStatus.observe(this,{
            mBinding.page.autoRefresh()
        })

        // When a program detail arrives, the first row whose plan id equals plans[0].id is updated
        // and rebound; return@observe stops the scan after that match.
        appViewModel.programDetail.observe(this,{
            it?.let {
                if(it.plans!=null&&it.plans.isNotEmpty()) {
                    mBinding.rv.bindingAdapter.models?.forEachIndexed { index, any ->
                        if (any is ProgramItemModel && it.plans[0].id == any.planInfo?.id) {
                            any.updateState(it)
                            mBinding.rv.bindingAdapter.notifyItemChanged(index)
                            return@observe
                        }
                    }
                }
            }
        })

        // A true value reloads the list after a 500 millisecond delay.
        appViewModel.refreshProgram.observe(this){
            if(it){
                mBinding.page.autoRefresh(500)
            }
        }
    }

    override fun haveBus(): Boolean {
        return true
    }

    /**
     * Anchors the batch popup to the bottom view, offset upward by 50dp unless the parent is the
     * search fragment.
     */
    fun showPop() {
        if(meaterialOperatePopup!=null)return
        meaterialOperatePopup = CmsPopupHelper.showMeaterialOperatePop(_mActivity, mBinding.viewBottom,
            if (requireParentFragment() is SearchV2Fragment) 0 else -DimenUtils.dimenPx(this,com.galmelix.cmsmobile.data.R.dimen.dp_50),
            false, false, false, false, false, true, false, object : MeaterialOperateAttachPopup.OperateClickListener{
                override fun onClick(data: String) {
                    when (data) {
                        "delete" -> {
                            // Batch delete needs at least one checked item, otherwise only a toast
                            // is shown.
                            if(mBinding.rv.bindingAdapter.checkedCount<=0) {
                                toast(R.string.select_something)
                                return
                            }
                            XPopup.Builder(activity).asConfirm(
                                String.format(getString(R.string.del_program_group_content), mBinding.rv.bindingAdapter.checkedCount),
                                getString(R.string.del_program_content)
                            ) {
                                // Sends the checked models; a successful delete reloads the list,
                                // and that refresh also clears the checked positions.
                                httpViewModel.requestNetBatchDelete(
                                    mBinding.rv.bindingAdapter.getCheckedModels()
                                ).observe(this@ProgramListFragment) {
                                    if(it.isSuccess){
                                        mBinding.page.autoRefresh()
                                    }else{
                                        ToastUtils.showShort(getString(R.string.delete_failed))
                                    }
                                }
                            }.show()
                        }
                    }
                }

            }, object : SimpleCallback(){
                // Back while the popup is open leaves check mode; returning false lets the popup's
                // own back handling still run.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    mParentViewModel.isFirstCheckMode.value = false
                    return false
                }
            })
    }

    /**
     * Handled on the main thread; only a login event (login true) reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(loginEvent: LoginEvent) {
        if(loginEvent.login){
            refreshData()
        }
    }

    /**
     * Requests the first page with the refresh flag set, using the stored keyword and the selected
     * status id, which may be null.
     */
    private fun refreshData() {
        httpViewModel.requestNetGetPlanPageList(
            true,
            0,
            mViewModel.keyWordStr.value,
            null,
            null,
            mViewModel.currentStatus.value?.id,
            null
        )
    }

}
