/*
 * Shows one category's public materials in a two-column staggered grid with pull-to-refresh,
 * paging and a multi-select mode, and serves the container's page contract for delete, rename,
 * edit, select-all and refresh. requestNetList asks for a page of the level that the parent view
 * model resolves. It wraps each material as a voice row, a placeholder row or a normal row, and
 * either replaces or appends the adapter models. Selection is kept in the parent container's view
 * model under levelTagKey, so it outlives reloads. After each load, rows whose model says checked
 * are checked again in the adapter, and updateToolbar aligns toggle mode and check states with the
 * parent. lazyInit must run before any request, because it reads folderId and levelCategory from
 * the arguments; the playing voice row is reset when the page is hidden or paused.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.ui.fragment.webview.webviewPoster
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialContainerViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialListViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CmsPopupHelper
import unnamed.DefaultItem
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialItemModel
import unnamed.PublicMaterialListBinding
import unnamed.ScreenMetrics
import unnamed.VoiceItemModel
import unnamed.getString
import unnamed.showCmsError
import unnamed.showStopped

/**
 * Keeps the adapter's toggle mode and checked rows in step with the parent view model, which the
 * container reads for its title, operation label and batch actions.
 */
class PublicMaterialListFragment : MyBaseDatabindingFragment<PublicMaterialListBinding, FragmentPublicMaterialListViewModel>(),
    PublicMaterialContainerFragment.MaterialPageContract {
    /**
     * Serves the batch delete and rename requests.
     */
    private val httpViewModel by viewModels<HttpMaterialListViewModel>()

    /**
     * Despite its type name, this supplies the paged material list through
     * requestNetGetArtProductsPageList.
     */
    private val httpPublicMaterialListViewModel by viewModels<HttpLevelCategoryViewModel>()

    /**
     * Scoped to the parent fragment, so this page uses the same instance as its container for
     * selection, check mode, title, operation label and level values.
     */
    val mParentViewModel by viewModels<FragmentPublicMaterialContainerViewModel>(ownerProducer = { requireParentFragment() })
    var levelCategory: CmsLevelCategory? = null
    /**
     * The level fields from two down are copied from the parent on every request;
     * checkSubFilterRefresh only acts once twoLevelCategory has been set to a non-null value.
     */
    var twoLevelCategory: CmsLevelCategory? = null
    var threeLevelCategory: CmsLevelCategory? = null
    var fourLevelCategory: CmsLevelCategory? = null
    /**
     * Set from the arguments in lazyInit. It is compared with MoveEvent ids, stamped onto appended
     * and edited materials, and turned into an int to resolve the level id.
     */
    private var folderId = ""
    /**
     * Together with playingVoiceModel this records the voice row in playback; onInvisible, onPause
     * and onDestroyView read both fields.
     */
    var playingVoiceViewHolder: BindingAdapter.BindingViewHolder? = null
    var playingVoiceModel: VoiceItemModel? = null
    /**
     * Holds the loaded pages: it is cleared and refilled on refresh and extended on load more.
     * updateToolbar does nothing while it is empty.
     */
    private val materialList = arrayListOf<CmsMaterialInfo>()
    /**
     * Holds at most one popup; dismissPopup closes and clears it before a new one is stored.
     */
    private var popupView: BasePopupView? = null
    internal val mPlayer by lazy {
        VoicePlayer(android.media.MediaPlayer())
    }
    /**
     * Key under which the parent view model stores this page's checked materials.
     */
    var levelTagKey = "tag_levelId"
    override fun initViews(bundle: Bundle?) {
        addUIObserve(httpViewModel)
        addUIObserve(httpPublicMaterialListViewModel)
        // Turning change animations off lets the many notifyItemChanged calls made while checking
        // rows redraw without a cross-fade.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        // 两列瀑布流，每个条目占屏幕可用宽度的一半
        val cellWidth: Int =
            (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / 2

        // Two spans, and each cell is forced to cellWidth in onBind.
        mBinding.rv.staggered(2, 1)
            .divider {

            }
            .setup {

                // Each model class is paired with its own number in addType, and the same numbers
                // are given to setCheckableType below.
                addType<MaterialItemModel>(2131558612)
                addType<DefaultItem>(2131558613)

                addType<VoiceItemModel>(2131558614)
                // Only material and voice rows can be checked; DefaultItem rows, used for
                // documents still being converted, stay out of selection and out of check-all.
                setCheckableType(2131558612, 2131558614)

                onBind {
                    // Set on every bind, so recycled holders always take half the usable width.
                    itemView.layoutParams.width = cellWidth
                    when (val model = getModel<Any>()) {
                        is VoiceItemModel -> {
                            val binding = getBinding<ItemVideoMaterialBinding>()
                            // A playing voice row scrolls its name as a marquee. A stopped one
                            // gets back the play icon, end ellipsis and title colour, so a
                            // recycled holder that last showed playback looks idle.
                            if (model.playing) {
                                binding.tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                            } else {
                                binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                                binding.tvName.setEllipsize(TextUtils.TruncateAt.END)
                                binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                            }
                        }
                    }
                }

                // A long press on the checkbox area enters toggle mode if needed and then flips
                // that row.
                onLongClick(R.id.fl_checkbox) {
                    if (!toggleMode) {
                        toggle()
                    }
                    checkedSwitch(modelPosition)
                }

                onChecked { position, checked, allChecked ->
                    val model = getModel<Any>(position)
                    // getRealModel gives null for DefaultItem rows, so only material and voice
                    // rows reach the parent set.
                    val mateInfo = getRealModel(model)
                    if (mateInfo != null) {
                        // The flag is written into the model so the state survives rebinding and
                        // lets reloads and updateToolbar compare it with the parent's record.
                        when (model) {
                            is MaterialItemModel -> model.checked = checked
                            is VoiceItemModel -> model.checked = checked
                        }
                        if (checked) mParentViewModel.addCheckCmsMaterialInfo(levelTagKey, mateInfo) else mParentViewModel.removeCmsMaterialInfo(levelTagKey, mateInfo)
                        // The count in the title and the operate popup (publish) follow the selection.
                        mParentViewModel.updateTitle()
                        notifyItemChanged(position)
                    }
                    // Runs even for rows without material info, so the select-all flag always
                    // follows the adapter's report.
                    mViewModel.selectAll.value = allChecked
                }

                // In toggle mode a tap flips the row and recomputes select-all; otherwise the tap
                // is handed to ItemClickListener with this adapter.
                onClick(R.id.fl_checkbox) {
                    if (toggleMode) {
                        checkedSwitch(modelPosition)
                        changeSelectAllStatus()
                    } else ItemClickListener(this@PublicMaterialListFragment, this@setup)(this, modelPosition)
                }

                // The callback runs once per position; only when end is true is the new mode
                // published to the parent and the toolbar synced.
                onToggle { position, toggleMode, end ->
                    notifyItemChanged(position)
                    if (end) {
                        mParentViewModel.isDeviceCheckMode.value = toggleMode
                        updateToolbar()
                    }
                }
            }
            .models = arrayListOf<Any>()

        mBinding.page.apply {
            // Refresh asks for the first page and replaces the list, while load more appends the
            // next page.
            onRefresh {
                requestNetList(true)
            }
            onLoadMore {
                requestNetList(false)
            }
        }
    }

    /**
     * Recomputes the flag from the adapter; the selectAll observer then updates the operation
     * label and the select flag.
     */
    internal fun changeSelectAllStatus() {
        mViewModel.selectAll.value =
            mBinding.rv.bindingAdapter.isCheckedAll()
    }

    /**
     * 根据选择模式开关下拉刷新，根据全选状态更新工具栏文字和是否有选中项
     */
    override fun initListener() {
        // Pull-to-refresh is off while the parent is in check mode and comes back when the parent
        // leaves it.
        mParentViewModel.isDeviceCheckMode.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.page.setEnableRefresh(false)
            } else {
                mBinding.page.setEnableRefresh(true)
            }
        }
        // Besides choosing the operation label, this sets select to true when at least one row is
        // checked.
        mViewModel.selectAll.observe(this) {
            if (it) {
                mParentViewModel.opt.value = getString(IBaseApp.instance, 2131820848)
            } else {
                mParentViewModel.opt.value = "\u5168\u9009"
            }
            val checkedCount = mBinding.rv.bindingAdapter.checkedCount
            mViewModel.select.value = checkedCount > 0
        }
    }

    /**
     * Builds one delete request for each checked material or voice row, using the id converted to
     * an int, or 0 when the id is null. For example, two checked images and one checked voice give
     * three requests, and the confirm text is formatted with 3.
     */
    override fun showDeletePopup() {
        val checkedModel: List<Any> = mBinding.rv.bindingAdapter.getCheckedModels<Any>()
        if (checkedModel.size > 0) {
            val requestModel = arrayListOf<CmsBatchDelRequest>()
            checkedModel.forEach {
                if (it is MaterialItemModel) {
                    requestModel.add(
                        CmsBatchDelRequest(
                            it.materialInfo.id?.toInt() ?: 0,
                            it.materialInfo.materialType
                        )
                    )
                } else if (it is VoiceItemModel) {
                    requestModel.add(
                        CmsBatchDelRequest(
                            it.materialInfo.id?.toInt() ?: 0,
                            it.materialInfo.materialType
                        )
                    )
                }
            }
            dismissPopup()
            // With autoDismiss off, the dialog stays open until dismissPopup runs in the confirm
            // handler.
            popupView = XPopup.Builder(activity).autoDismiss(false)
                .asConfirm(
                    String.format(getString(R.string.cms_kt_238_1), requestModel.size),
                    getString(2131820867)
                ) {
                dismissPopup()
                httpViewModel
                    .requestNetBatchDelFolderAndMaterial(requestModel)
                    .observe(viewLifecycleOwner) {
                        // On success the selection is cleared in the parent, the deleted data is
                        // published on notifyDeleteItem and the list refreshes after a 180 ms
                        // delay.
                        if (it.isSuccess) {
                            mParentViewModel.cancelCheckModel()
                            BoeUploadManager.notifyDeleteItem.value = it.data
                            mBinding.page.autoRefresh(180)
                        } else {
                            ToastUtils.showShort(it.errorMsg ?: getString(R.string.cms_kt_240))
                        }
                    }
            }.show()
        }
    }

    /**
     * Only the first checked position is renamed; any row that is not a MaterialItemModel is cast
     * to VoiceItemModel.
     */
    override fun showRenamePopup() {
        val checkedModel: List<Int> = mBinding.rv.bindingAdapter.checkedPosition
        if (checkedModel.size > 0) {
            var model: CmsMaterialInfo
            mBinding.rv.bindingAdapter.getModel<Any>(checkedModel[0]).run {
                model =
                    if (this is MaterialItemModel) {
                        this.materialInfo
                    } else {
                        (this as VoiceItemModel).materialInfo
                    }
            }
            dismissPopup()
            popupView = CmsPopupHelper.showCommonInputPop(
                _mActivity,
                getString(R.string.cms_kt_234),
                getString(R.string.cms_kt_235),
                model.originalFilename,
                null,
                64,
                { input ->
                    if (input.isEmpty()) {
                        // Empty input leaves the popup open and repeats the hint.
                        ToastUtils.showShort(getString(R.string.cms_kt_235))
                    } else {
                        dismissPopup()
                        httpViewModel
                            .requestNetRenameFile(
                                input,
                                model.id ?: "",
                                model.code ?: "",
                                model.materialType.toString()
                            )
                            .observe(viewLifecycleOwner) {
                                // Both success and a data value of true are needed. The new name
                                // is then written into both name fields of the shared model, so
                                // the row shows it without reloading.
                                if (it.isSuccess && it.data == true) {
                                    model.filename = input
                                    model.originalFilename = input
                                    mParentViewModel.cancelCheckModel()
                                    ToastUtils.showShort(getString(2131820862))
                                } else {
                                    ToastUtils.showShort(
                                        it.errorMsg ?: getString(R.string.cms_kt_237)
                                    )
                                }
                            }
                    }
                })
        }
    }

    private fun requestNetList(needInit: Boolean) {
        // A level id of 0 is sent as a null category, so the request has no category filter.
        val levelId = mParentViewModel.getRealLevelId(folderId.toInt())
        twoLevelCategory = mParentViewModel.twoLevel.value
        threeLevelCategory = mParentViewModel.threeLevel.value
        fourLevelCategory = mParentViewModel.fourLevel.value
        httpPublicMaterialListViewModel.requestNetGetArtProductsPageList(
            needInit,
            categoryId = if (levelId == 0) null else levelId.toString()
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // On a first-page load the list is replaced, and each row's checked flag comes
                // from the parent's record, so a selection made before the refresh is kept.
                if (needInit) {
                    materialList.clear()
                    materialList.addAll(it.listData)
                    mBinding.rv.bindingAdapter.run {
                        clearHeader()
                        models =
                            it.listData.mapIndexed { index, cmsMaterialInfo ->
                                val itemCheck =
                                    mParentViewModel.hasCheckCmsMaterialInfo(
                                        levelTagKey,
                                        cmsMaterialInfo
                                    )
                                // When getTypeByExt gives 3 the row becomes a voice row. Documents
                                // whose transfer status is DOING or INIT become unselectable
                                // DefaultItem rows, and everything else becomes a
                                // MaterialItemModel.
                                if (MaterialUtils.getTypeByExt(cmsMaterialInfo.ext) == 3) {
                                    VoiceItemModel(itemCheck, cmsMaterialInfo)
                                } else {
                                    if (MaterialUtils.isDocument(cmsMaterialInfo.type)
                                        && (cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.DOING.name
                                                || cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.INIT.name)
                                    ) {
                                        println("MaterialNoCheckItemModel ${cmsMaterialInfo.filename}")
                                        DefaultItem(
                                            itemCheck,
                                            cmsMaterialInfo
                                        )
                                    } else {
                                        MaterialItemModel(
                                            itemCheck,
                                            cmsMaterialInfo
                                        )
                                    }
                                }
                            }
                    }
                    // Posted so it runs after the adapter has taken the new models. In toggle mode
                    // every row whose model is flagged checked is switched on in the adapter, so
                    // the adapter's checked positions match the models.
                    mBinding.page.post {
                        if (mBinding.rv.bindingAdapter.toggleMode) {
                            mBinding.page.setEnableRefresh(false)
                            mBinding.rv.bindingAdapter.models?.forEachIndexed { index, it ->
                                if (it is MaterialItemModel) {
                                    if (it.checked) {
                                        mBinding.rv.bindingAdapter.checkedSwitch(index)
                                    }
                                } else if (it is VoiceItemModel) {
                                    if (it.checked) {
                                        mBinding.rv.bindingAdapter.checkedSwitch(index)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    materialList.addAll(it.listData)
                    // Read before addModels, so it marks where the new page begins.
                    val startIndex = mBinding.rv.bindingAdapter.models?.size ?: 0
                    mBinding.rv.bindingAdapter.addModels(
                        it.listData.mapIndexed { index, cmsMaterialInfo ->
                            cmsMaterialInfo.folderId = folderId
                            val itemCheck =
                                mParentViewModel.hasCheckCmsMaterialInfo(
                                    levelTagKey,
                                    cmsMaterialInfo
                                )
                            if (MaterialUtils.getTypeByExt(cmsMaterialInfo.ext) == 3) {
                                VoiceItemModel(itemCheck, cmsMaterialInfo)
                            } else {
                                if (MaterialUtils.isDocument(cmsMaterialInfo.type)
                                    && (cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.DOING.name
                                            || cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.INIT.name)
                                ) {
                                    println("MaterialNoCheckItemModel ${cmsMaterialInfo.filename}")
                                    DefaultItem(
                                        itemCheck,
                                        cmsMaterialInfo
                                    )
                                } else {
                                    MaterialItemModel(
                                        itemCheck,
                                        cmsMaterialInfo
                                    )
                                }
                            }
                        }
                    )
                    val size = it.listData.size
                    // Only the rows of the page just appended are re-checked. For example, if 20
                    // items were already shown and a page of 10 arrives, the adapter holds 30
                    // models and indices 20 to 29 are scanned.
                    mBinding.page.post {
                        if (mBinding.rv.bindingAdapter.toggleMode) {
                            // 反之， 寻找最新加载的item里面是否有选中的刷新一下他们
                            mBinding.rv.bindingAdapter.models?.forEachIndexed { index, it ->
                                if (index >= startIndex) {
                                    if (it is MaterialItemModel) {
                                        if (it.checked) {
                                            mBinding.rv.bindingAdapter.checkedSwitch(index)
                                        }
                                    } else if (it is VoiceItemModel) {
                                        if (it.checked) {
                                            mBinding.rv.bindingAdapter.checkedSwitch(index)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after either branch, so the operation label, title and select-all follow
                // the new rows.
                updateToolbar()
                changeSelectAllStatus()
            } else {
                // A failed first page replaces the content with an error view; a failed load more
                // only ends loading through finish.
                if (needInit) {
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
            }
            // Ends the refresh or load-more indicator and uses hasMore to decide whether more
            // pages can load.
            mBinding.page.finish(it.isSuccess, it.hasMore)
        }
    }

    /**
     * The parent view model is treated as the source of truth here. The adapter's toggle mode is
     * made to match check mode, and the label is set for three cases: all checked, toggle mode
     * with some or none checked, and normal mode. In toggle mode any row whose flag differs from
     * the parent's record is switched, so a material the parent holds but whose row shows
     * unchecked becomes checked.
     */
    private fun updateToolbar() {
        if (materialList.size > 0) {
            mBinding.rv.bindingAdapter.run {
                if (mParentViewModel.isDeviceCheckMode.value != toggleMode) {
                    toggle()
                }
                mParentViewModel.opt.value =
                    if (toggleMode) {
                        if (isCheckedAll()) {
                            getString(IBaseApp.instance, 2131820848)
                        } else {
                            getString(IBaseApp.instance, 2131821030)
                        }
                    } else {
                        getString(IBaseApp.instance, 2131821075)
                    }
                mParentViewModel.updateTitle()
                if (toggleMode) {
                    models?.forEachIndexed { index, it ->
                        if (it is MaterialItemModel) {
                            val checked =
                                mParentViewModel.hasCheckCmsMaterialInfo(
                                    levelTagKey,
                                    it.materialInfo
                                )
                            if (it.checked != checked) {
                                this.checkedSwitch(index)
                            }
                        } else if (it is VoiceItemModel) {
                            val checked =
                                mParentViewModel.hasCheckCmsMaterialInfo(
                                    levelTagKey,
                                    it.materialInfo
                                )
                            if (it.checked != checked) {
                                this.checkedSwitch(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the FRAGMENT_CONTENT argument as a CmsLevelCategory. In check mode the first page is
     * requested directly instead of through autoRefresh.
     */
    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            levelCategory = it.getSerializable("FRAGMENT_CONTENT") as CmsLevelCategory
            folderId = it.getString("FRAGMENT_CONTENT2", "")
            if (mParentViewModel.isDeviceCheckMode.value) {
                requestNetList(true)
            } else {
                mBinding.page.autoRefresh()
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released only when a voice row was recorded as playing.
        if (playingVoiceViewHolder != null) {
            mPlayer.releaseAudio()
        }
    }

    /**
     * Maps material and voice rows to their material info; DefaultItem and any other model give
     * null.
     */
    fun getRealModel(data: Any): CmsMaterialInfo? {
        if (data is VoiceItemModel) {
            return data.materialInfo
        } else if (data is MaterialItemModel) {
            return data.materialInfo
        } else {
            return null
        }
    }

    override fun haveBus(): Boolean {
        return true
    }

    /**
     * Syncs with the parent's mode and selection each time the page becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        updateToolbar()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Leaving the page resets the playing row to its idle look (through the remembered holder
        // while it still shows the playing item) and marks it not playing before stopping
        // playback, so the row rebinds as stopped.
        val holder = playingVoiceViewHolder
        val model = playingVoiceModel
        // Holders are recycled, so the identity check makes sure the remembered holder still shows
        // the playing model before its views are changed directly.
        if (holder != null && holder._data === model) {
            val binding: ItemVideoMaterialBinding =
                holder.getBinding<ItemVideoMaterialBinding>()
            val data: VoiceItemModel = holder.getModel<VoiceItemModel>()
            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.text = binding.tvName.text.toString().trim()
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.setEllipsize(TextUtils.TruncateAt.END)
            data.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)

            mPlayer.resetMediaPlayer()
        } else if (model != null) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(model)
        }
    }

    /**
     * Applies the same reset as onInvisible when the host pauses.
     */
    override fun onPause() {
        super.onPause()
        val holder = playingVoiceViewHolder
        val model = playingVoiceModel
        if (holder != null && holder._data === model) {
            val binding: ItemVideoMaterialBinding =
                holder.getBinding<ItemVideoMaterialBinding>()
            val data: VoiceItemModel =
                holder.getModel<VoiceItemModel>()
            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.setText(binding.tvName.getText().toString().trim())
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.setEllipsize(TextUtils.TruncateAt.END)
            data.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)
            mPlayer.resetMediaPlayer()
        } else if (model != null) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(model)
        }
    }

    /**
     * Works only in check mode and flips the current state. If selectAll is true, every row is
     * unchecked, and the flag is then recomputed from the adapter.
     */
    override fun checkAll() {
        val bindingAdapter = mBinding.rv.bindingAdapter
        if (mViewModel.checkMode.value) {
            bindingAdapter.checkedAll(!mViewModel.selectAll.value)
            changeSelectAllStatus()
        }
    }

    /**
     * Refreshes only after a request has copied a non-null second level from the parent; refresh
     * is turned on first in case check mode had turned it off.
     */
    override fun checkSubFilterRefresh() {
        if (twoLevelCategory != null) {
            mBinding.page.setEnableRefresh(true)
            mBinding.page.autoRefresh()
        }
    }

    private fun dismissPopup() {
        if (popupView != null) {
            if (popupView!!.isShow()) {
                popupView!!.dismiss()
            }
            popupView = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(moveEvent: MoveEvent) {
        mLogger.debug("folderId = $folderId ,moveEvent id = ${moveEvent.targetId} , ${moveEvent.orgId}")
        // Reloads when materials were moved into or out of this page's folder.
        if (folderId == moveEvent.targetId || folderId == moveEvent.orgId) {
            mBinding.page.autoRefresh()
        }
    }

    override fun getMaterialType(): Int {
        return "4".toInt()
    }

    /**
     * Does nothing without a view. Each material is inserted at index 0, so the given order is
     * reversed: [A, B] ends up as B, A, then the old rows. Rows still being transferred become
     * DefaultItem placeholders, and all new rows start unchecked.
     */
    override fun addMaterial(list: List<CmsMaterialInfo>?) {
        if (view == null) {
            return
        }
        list?.forEach {
            val data = it
            if (data.transferStatus?.name == MaterialTransferStatusEnum.DOING.name || data.transferStatus?.name == MaterialTransferStatusEnum.INIT.name) {
                println("MaterialNoCheckItemModel ${data.filename}")
                (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(
                    0,
                    DefaultItem(
                        false,
                        data
                    )
                )
            } else {
                (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(
                    0,
                    MaterialItemModel(
                        false,
                        data
                    )
                )
            }
        }
        mBinding.rv.bindingAdapter.notifyDataSetChanged()
        // Switches the page to its content view in case it was showing an empty or error state.
        mBinding.page.showContent(false)
    }

    /**
     * Matches by id against MaterialItemModel rows only; a match gets the new info and runs
     * initView, then the whole list is redrawn.
     */
    override fun updateMaterial(list: List<CmsMaterialInfo>?) {
        if (view == null) {
            return
        }
        list?.forEach {
            val data = it
            val models = mBinding.rv.bindingAdapter.models
            models?.forEach {
                if (it is MaterialItemModel) {
                    if (it.materialInfo.id == data.id) {
                        it.materialInfo = data
                        it.initView()
                    }
                }
            }
        }
        mBinding.rv.bindingAdapter.notifyDataSetChanged()
        mBinding.page.showContent(false)
    }

    override fun getFolderId(): String {
        return folderId
    }

    /**
     * Ignored while a refresh is running. Both branches refresh, and the non-scroll branch turns
     * refresh back on first.
     */
    override fun refresh(scrollTop: Boolean) {
        if (mBinding.page.isRefreshing) {
            return
        }
        if (scrollTop) {
            mBinding.page.autoRefresh()
        } else {
            mBinding.page.setEnableRefresh(true)
            mBinding.page.autoRefresh()
        }
    }

    override fun search(searchName: String) {

    }

    /**
     * Delegates to the adapter, whose onToggle callback publishes the mode to the parent.
     */
    override fun toggle() {
        mBinding.rv.bindingAdapter.toggle()
    }

    override fun gotoMovePage() {

    }

    override fun getLayoutId(): Int {
        return 2131558564
    }

    /**
     * Collects the checked materials stamped with folderId and opens the poster web view for the
     * first one, passing folderId followed by posterid set to that material's id.
     */
    override fun gotoEditPage() {
        val checkedModels = mBinding.rv.bindingAdapter.getCheckedModels<Any>()
        val materialList = arrayListOf<CmsMaterialInfo>()
        checkedModels.forEach {
            if (it is MaterialItemModel) {
                it.materialInfo.folderId = folderId
                materialList.add(it.materialInfo)
            } else if (it is VoiceItemModel) {
                it.materialInfo.folderId = folderId
                materialList.add(it.materialInfo)
            }
        }
        if (materialList.isNotEmpty()) {
            webviewPoster(
                thisActivity,
                getString(2131820859),
                "$folderId&posterid=${materialList[0].id}",
                true
            )
        }
    }

}
