/*
 * Shows the materials of one folder as a two-column staggered list, loaded page by page through
 * HttpMaterialListViewModel and turned into voice, transcoding-document or ordinary item models.
 * Check mode and the selected materials live in the parent fragment's
 * FragmentMaterialContainerViewModel, so this page keeps the adapter's toggle state, the
 * select-all flag and the parent's action label in step with it. The parent then calls delete,
 * rename, move, edit and select-all on this page through MaterialListController. lazyInit must run
 * first: it reads the folder id and content type from the arguments, and every request uses them.
 * Voice items share one VoicePlayer, with a single holder remembered as the one playing.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.ui.fragment.webview.webviewPoster
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialContainerViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialList2ViewModel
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
import unnamed.FragmentMaterialList2Binding
import unnamed.ItemMaterialBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialInfoModel
import unnamed.MaterialItemModel
import unnamed.ScreenMetrics
import unnamed.VoiceItemModel
import unnamed.getString
import unnamed.showCmsError

/**
 * Implements the container's MaterialListController, so the parent can run select-all, delete,
 * rename, move and edit on whichever list page is showing.
 */
class MaterialList2Fragment : MyBaseDatabindingFragment<FragmentMaterialList2Binding, FragmentMaterialList2ViewModel>(), MaterialContainerFragment.MaterialListController {
    override fun getLayoutId(): Int = R.layout.fragment_material_list2

    /**
     * Returning true asks the base class for event-bus registration, which the MoveEvent
     * subscriber below relies on.
     */
    override fun haveBus(): Boolean {
        return true
    }

    override fun initData() {

    }

    /**
     * Stays null until lazyInit reads the arguments; getMaterialType reports null as 0.
     */
    private var contentType: Int? = null

    private val httpViewModel: HttpMaterialListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so check mode, the action label, the title and the selected
     * materials are shared with the container rather than owned by this page.
     */
    private val mParentViewModel: FragmentMaterialContainerViewModel by viewModels({ requireParentFragment() })

    /**
     * Raw server records for the loaded pages. A refresh replaces them and load-more appends to
     * them; updateToolbar reads only the size, to do nothing while the list is empty.
     */
    private val materialInfoList = ArrayList<CmsMaterialInfo>()

    /**
     * Empty until lazyInit. It keys the parent's selection, stamps each loaded record and decides
     * whether a MoveEvent concerns this page.
     */
    private var folderId: String = ""

    private val itemModels = mutableListOf<MaterialItemModel>()

    private var popupView: BasePopupView? = null

    /**
     * The view holder whose voice item is playing, or null. Starting another voice item stops this
     * one first, and onPause, onInvisible and onDestroyView read it to stop or release playback.
     */
    private var playingVoiceHolder: BindingAdapter.BindingViewHolder? = null
    /**
     * Created on first use, with one MediaPlayer that all voice items share.
     */
    val mPlayer: VoicePlayer by lazy { VoicePlayer(MediaPlayer()) }

    /**
     * Hides the current popup if it is visible and always drops the reference, so a new popup
     * replaces the old one instead of stacking on it.
     */
    private fun dismissPopup() {
        popupView?.apply {
            if (isShow) {
                dismiss()
            }
            popupView = null
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        // Turning off change animations lets the many notifyItemChanged calls below redraw an item
        // in place, without a cross-fade.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val realSpanCount = 2
        // Width of one column. The two margins and one divider are subtracted, then the rest is
        // split with integer division. For example, with a width of 1080, a divider of 20 and
        // margins of 30: (1080 - 20 - 60) / 2 = 500.
        val itemSize = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / realSpanCount
        mBinding.rv.staggered(realSpanCount, RecyclerView.VERTICAL).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
            startVisible = true
            endVisible = true
        }.setup {


            addType<MaterialItemModel>(R.layout.item_material_staggered)

            addType<MaterialInfoModel>(R.layout.item_material_document)

            addType<VoiceItemModel>(R.layout.item_material_voice)

            // Only the staggered and voice layouts can be checked, so document items still
            // transcoding are skipped by checkedAll and count against nothing.
            setCheckableType(R.layout.item_material_staggered, R.layout.item_material_voice)

            // Every bind sets the check-mode flag on the binding, sizes the image to the column
            // and picks the image URL.
            onBind {
                if (_data is VoiceItemModel) {
                    val binding = getBinding<ItemVideoMaterialBinding>()
                    binding.checkMode = mParentViewModel.isDeviceCheckMode
                } else if (_data is MaterialItemModel && _data !is MaterialInfoModel) {
                    val binding = getBinding<ItemMaterialBinding>()
                    binding.checkMode = mParentViewModel.isDeviceCheckMode
                }
                val imageView = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val lp = imageView.layoutParams

                val materialInfo = getModel<MaterialItemModel>().materialInfo
                // The aspect ratio is kept at column width. With itemSize 500 and a 1920x1080
                // material, the height is 500 / 1920 * 1080 = 281. With no size, a document gets
                // 16:9 (500 * 9 / 16 = 281) and anything else gets a square of 500.
                if (materialInfo.width != 0 && materialInfo.height != 0) {
                    lp.height = (itemSize * 1f / materialInfo.width * materialInfo.height).toInt()
                } else {
                    //没有宽高时文档按 16：9 显示
                    if (materialInfo.type == "DOCUMENT") {
                        lp.height = (itemSize * 1f * 9 / 16).toInt()
                    } else {
                        lp.height = itemSize
                    }
                }

                imageView.layoutParams = lp

                // The shown URL is chosen in order. For ext type 2, previewUrl is used, else
                // thumbStoreId. Otherwise storeId is cropped to the column size, and a document
                // with no storeId has its current showUrl cropped. The result is written back into
                // the shared material record.
                val type = MaterialUtils.getTypeByExt(materialInfo.ext)
                if (type == 2 && !materialInfo.previewUrl.isNullOrEmpty()) {
                    materialInfo.showUrl = materialInfo.previewUrl
                } else {
                    if (type == 2 && !materialInfo.thumbStoreId.isNullOrEmpty()) {
                        materialInfo.showUrl = materialInfo.thumbStoreId
                    } else {
                        if (!materialInfo.storeId.isNullOrEmpty()) {
                            materialInfo.showUrl = MaterialUtils.cropImage(materialInfo.storeId, type, itemSize)
                        } else {
                            if (MaterialUtils.isDocument(materialInfo.type)) {
                                materialInfo.showUrl = MaterialUtils.cropImage(materialInfo.showUrl, type, itemSize)
                            }
                        }
                    }
                }
            }

            // A long press on a document in INIT or DOING transfer state does nothing. Otherwise,
            // if check mode is off, it turns the parent's check mode on, switches the adapter into
            // toggle mode and checks the pressed item.
            onLongClick(R.id.item_contain) {
                val realModel = getRealModel(_data)

                if (realModel?.type == "DOCUMENT" && (realModel.transferStatus?.name == MaterialTransferStatusEnum.INIT.name || realModel.transferStatus?.name == MaterialTransferStatusEnum.DOING.name)) {
                    return@onLongClick
                }
                if (mParentViewModel.isDeviceCheckMode.value == false) {
                    mParentViewModel.openCheckModel()
                    //选中当前项
                    toggle()
                    checkedSwitch(layoutPosition)
                }
            }

            // Mirrors each check change into the item model and into the parent's per-folder
            // selection, then refreshes the select-all flag and the title. Only voice and ordinary
            // item models are handled; for any other model, model stays null.
            onChecked { position, checked, allChecked ->
                var model: CmsMaterialInfo? = null

                if (models?.get(position) is VoiceItemModel) {
                    model = getModel<VoiceItemModel>(position).apply {
                        this.checked = checked
                    }.materialInfo
                }else if (models?.get(position) is MaterialItemModel) {
                    model = getModel<MaterialItemModel>(position).apply {
                        this.checked = checked
                    }.materialInfo
                }
                //刷新布局
                notifyItemChanged(position)

                if (checked) {
                    mParentViewModel.addCheckCmsMaterialInfo(folderId, model!!)
                } else {
                    mParentViewModel.removeCmsMaterialInfo(folderId, model!!)
                }

                changeSelectAllStatus()
                //刷新标题
                mParentViewModel.updateTitle()
            }

            // In check mode a tap only flips the item's check, except for a transcoding document.
            // Outside check mode the tap is routed by type: folder, document, poster, voice, then
            // any other item.
            onClick(R.id.item_contain) {

                val realModel = getRealModel(_data)

                if (mParentViewModel.isDeviceCheckMode.value){
                    //转码中的文档不能被选中
                    if (realModel?.type == "DOCUMENT" && (realModel.transferStatus?.name == MaterialTransferStatusEnum.INIT.name || realModel.transferStatus?.name == MaterialTransferStatusEnum.DOING.name)){
                        return@onClick
                    }
                    checkedSwitch(layoutPosition)
                    return@onClick
                }


                //判断是否是文件夹
                if (realModel?.type == "FOLDER") {
                    // Opens a nested list under the same two argument keys that lazyInit reads,
                    // with this page's content type and the tapped folder's id.
                    val bundle = Bundle()
                    contentType?.let { bundle.putInt("FRAGMENT_CONTENT", it) }
                    bundle.putString("FRAGMENT_CONTENT2", realModel?.id)
                    startFragment(MaterialListFragment::class.java.canonicalName, bundle)
                } else if (realModel?.type == "DOCUMENT") {
                    PreviewDocumentFragment.launch(this@MaterialList2Fragment, getModel<MaterialItemModel>())
                } else if (realModel?.type == "POSTER") {
                    PreviewFragment.launch(this@MaterialList2Fragment, models, getModel<MaterialItemModel>())
                } else if (_data is VoiceItemModel) {
                    // The playing flag is flipped first and decides below whether the tap starts
                    // or stops playback.
                    val model = getModel<VoiceItemModel>()
                    model.playing = !model.playing
                    val binding = getBinding<ItemVideoMaterialBinding>()
                    if (model.playing) {
                        //如果之前有正在播放的条目，先将其停止
                        val playingHolder = getPlayingVoiceViewHolder()
                        // Before another voice item starts, the one playing is restored to its
                        // idle look, marked not playing and redrawn, and the player is reset.
                        if (playingHolder != null && playingHolder != this) {
                            val playingBinding = playingHolder.getBinding<ItemVideoMaterialBinding>()
                            val playingModel = playingHolder.getModel<VoiceItemModel>()
                            playingBinding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                            playingBinding.tvName.text = playingBinding.tvName.text.toString().trim()
                            playingBinding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                            playingBinding.tvName.ellipsize = TextUtils.TruncateAt.END
                            playingModel.playing = false
                            notifyItemChanged(playingHolder.layoutPosition)

                            mPlayer.resetMediaPlayer()
                        }
                        setPlayingVoiceViewHolder(this)
                        binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_stop)
                        // The name is doubled and padded so the marquee has text to scroll. The
                        // TextView needs focus for MARQUEE to run, and a repeat limit of -1
                        // scrolls forever.
                        binding.tvName.text = binding.tvName.text.toString() + "     " + binding.tvName.text.toString() + "    "
                        binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.bg_color_primary))
                        binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                        binding.tvName.isFocusable = true
                        binding.tvName.marqueeRepeatLimit = -1

                        // The download URL must not be null here; a voice item without one throws
                        // before playback starts.
                        mPlayer.startPlayer(model.materialInfo.downloadUrl!!, 0)
                    } else {
                        mPlayer.resetMediaPlayer()
                        binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                        binding.tvName.text = binding.tvName.text.toString().trim()
                        binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                        binding.tvName.ellipsize = TextUtils.TruncateAt.END
                    }
                    notifyItemChanged(layoutPosition)
                } else if (_data is MaterialItemModel) {
                    //跳转预览界面
                    PreviewFragment.launch(this@MaterialList2Fragment, models, getModel<MaterialItemModel>())
                }
            }

            // When toggle mode ends, the affected item's checked flag is cleared. A manual exit
            // also empties checkedPosition and sets the parent label back to edit mode. Any other
            // toggle sets the label to cancel or select-all, depending on whether everything is
            // checked.
            onToggle { position, toggleMode, manual ->
                if (!toggleMode) {
                    if (models?.get(position) is VoiceItemModel) {
                        getModel<VoiceItemModel>(position).apply {
                            this.checked = false
                        }
                    }else if (models?.get(position) is MaterialItemModel) {
                        getModel<MaterialItemModel>(position).apply {
                            this.checked = false
                        }
                    }
                }
                notifyItemChanged(position)

                if (!toggleMode && manual) {
                    checkedPosition.clear()
                    mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.editMode)
                    mParentViewModel.updateTitle()
                } else {
                    if (isCheckedAll) {
                        mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.cancel)
                    } else {
                        mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.checkAll)
                    }
                }
            }
        }.apply {
            // Starts with an empty mutable list, so addModels and the inserts in addMaterial work
            // before the first page arrives.
            models = mutableListOf()
        }

        // A pull refreshes from the first page; a load-more asks for the next one.
        mBinding.page.onRefresh {
            //加载数据请求
            requestNetList(true)
        }.onLoadMore {
            //加载更多数据请求
            requestNetList(false)
        }

    }

    fun setPlayingVoiceViewHolder(holder: BindingAdapter.BindingViewHolder?) {
        playingVoiceHolder = holder
    }

    fun getPlayingVoiceViewHolder() = playingVoiceHolder

    /**
     * The audio is released only when some voice item has been started on this page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (playingVoiceHolder != null)
            mPlayer.releaseAudio()
    }

    /**
     * Leaving the page stops any playing voice item and restores its row, the same way onPause
     * does, so audio never keeps playing for a page that is not shown.
     */
    override fun onInvisible() {
        super.onInvisible()
        playingVoiceHolder?.apply {
            val binding = getBinding<ItemVideoMaterialBinding>()
            val model = getModel<VoiceItemModel>()
            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.text = binding.tvName.text.toString().trim()
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.ellipsize = TextUtils.TruncateAt.END
            model.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(this.layoutPosition)

            mPlayer.resetMediaPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        playingVoiceHolder?.apply {
            val binding = getBinding<ItemVideoMaterialBinding>()
            val model = getModel<VoiceItemModel>()
            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.text = binding.tvName.text.toString().trim()
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.ellipsize = TextUtils.TruncateAt.END
            model.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(this.layoutPosition)

            mPlayer.resetMediaPlayer()
        }
    }

    /**
     * The parent's check mode may have changed while this page was hidden, so the adapter and the
     * toolbar label are synced again.
     */
    override fun onVisible() {
        super.onVisible()
        updateToolbar()
    }

    /**
     * Arguments are read here rather than in initData. getInt gives 0 when the content-type key is
     * absent. In check mode the first page is requested directly, because initListener turns
     * pull-to-refresh off in that mode.
     */
    override fun lazyInit() {
        super.lazyInit()

        val bundle = arguments
        if (bundle != null) {
            contentType = bundle.getInt("FRAGMENT_CONTENT")
            folderId = bundle.getString("FRAGMENT_CONTENT2", "")
            if (mParentViewModel.isDeviceCheckMode.value) {
                requestNetList(true)
            } else {
                mBinding.page.autoRefresh()
            }
        }
    }

    /**
     * Works only in check mode. It checks every checkable item unless all are already checked; in
     * that case it unchecks them all.
     */
    override fun checkAll() {
        val vm = mBinding.rv.bindingAdapter
        if (mViewModel.isCheckMode.value) {
            vm.checkedAll(!mViewModel.isSelectAll.value)
            changeSelectAllStatus()
        }
    }

    override fun getFolderId(): String {
        return folderId
    }

    override fun getMaterialType(): Int {
        return contentType ?: 0
    }


    /**
     * Adds new materials at the top of the list. Those in DOING or INIT transfer state become
     * non-checkable MaterialInfoModel items. Each one goes to index 0, so the order is reversed:
     * data [A, B] ends up as B, A, then the old items. Nothing happens once the view is gone.
     */
    override fun addMaterial(data: MutableList<CmsMaterialInfo>?) {
        if (view == null) {
            return
        }

        data?.forEachIndexed { index, cmsMaterialInfo ->
            if (cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.DOING.name || cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.INIT.name) {
                println("MaterialNoCheckItemModel ${cmsMaterialInfo.filename}")
                (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(0, MaterialInfoModel(false, cmsMaterialInfo))
            } else {
                (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(0, MaterialItemModel(false, cmsMaterialInfo))
            }

        }
        mBinding.rv.bindingAdapter.notifyDataSetChanged()
        mBinding.page.showContent(false)
    }

    /**
     * For each incoming record, every MaterialItemModel with the same id takes the new record and
     * rebuilds its view state. Then the whole list is redrawn. Ids with no match are ignored.
     */
    override fun updateMaterial(data: MutableList<CmsMaterialInfo>?) {
        if (view == null) {
            return
        }

        data?.forEachIndexed { index, cmsMaterialInfo ->
            mBinding.rv.bindingAdapter.models?.forEach {
                if (it is MaterialItemModel) {
                    if (it.materialInfo.id == cmsMaterialInfo.id) {
                        it.materialInfo = cmsMaterialInfo
                        it.initView()
                    }
                }
            }
        }
        mBinding.rv.bindingAdapter.notifyDataSetChanged()
        mBinding.page.showContent(false)
    }

    /**
     * Stamps this folder on the selected materials and opens the poster editor for the first one
     * only. For folder "12" and poster id "34", the page argument is "12&posterid=34". With
     * nothing selected, nothing opens.
     */
    override fun gotoEditPage() {
        val selectModels = mBinding.rv.bindingAdapter.checkedModels
        val checkMaterialInfo = ArrayList<CmsMaterialInfo>()
        selectModels.forEach {
            if (it is MaterialItemModel) {
                (it as MaterialItemModel).materialInfo.folderId = this.folderId
                checkMaterialInfo.add((it as MaterialItemModel).materialInfo)
            } else if (it is VoiceItemModel) {
                (it as MaterialItemModel).materialInfo.folderId = this.folderId
                checkMaterialInfo.add((it as MaterialItemModel).materialInfo)
            }
        }
        if (checkMaterialInfo.isNotEmpty()){
            webviewPoster(thisActivity, getString(R.string.editPoster), "${folderId}&posterid=${checkMaterialInfo.get(0).id}", true)
        }
    }

    /**
     * Sends the selected materials, stamped with this folder, to FolderMoveListFragment as a
     * Serializable list, together with the content type. The page opens whatever the number
     * selected.
     */
    override fun gotoMovePage() {
        val selectModels = mBinding.rv.bindingAdapter.checkedModels
        val checkMaterialInfo = ArrayList<CmsMaterialInfo>()
        selectModels.forEach {
            if (it is MaterialItemModel) {
                (it as MaterialItemModel).materialInfo.folderId = this.folderId
                checkMaterialInfo.add((it as MaterialItemModel).materialInfo)
            } else if (it is VoiceItemModel) {
                (it as MaterialItemModel).materialInfo.folderId = this.folderId
                checkMaterialInfo.add((it as MaterialItemModel).materialInfo)
            }
        }

        //将选中的素材移动
        val bundle = Bundle()
        bundle.putInt("FRAGMENT_CONTENT", contentType ?: 0)
        bundle.putSerializable("FRAGMENT_CONTENT2", checkMaterialInfo)
        startContainerActivity(FolderMoveListFragment::class.java.canonicalName, bundle)
    }

    /**
     * Each selected item becomes a CmsBatchDelRequest with its id parsed as Int. A null id gives
     * 0, and a non-numeric id throws NumberFormatException. The confirm dialog shows the count.
     */
    override fun showDeletePopup() {
        val selectModels = mBinding.rv.bindingAdapter.checkedModels
        if (selectModels.size > 0) {
            val checkMaterialInfo = ArrayList<CmsBatchDelRequest>()
            selectModels.forEach {
                if (it is MaterialItemModel) {
                    checkMaterialInfo.add(CmsBatchDelRequest((it as MaterialItemModel).materialInfo.id?.toInt() ?: 0, (it as MaterialItemModel).materialInfo.materialType))
                }else if (it is VoiceItemModel){
                    checkMaterialInfo.add(CmsBatchDelRequest((it as VoiceItemModel).materialInfo.id?.toInt() ?: 0, (it as VoiceItemModel).materialInfo.materialType))
                }
            }
            dismissPopup()
            // autoDismiss(false) keeps the dialog open until dismissPopup runs in the confirm
            // handler. On success, check mode ends, the deleted data is posted to
            // BoeUploadManager.notifyDeleteItem and the list refreshes after a 180 ms delay. On
            // failure, the server message is shown, or a fallback message.
            popupView = XPopup.Builder(activity).autoDismiss(false).asConfirm(
                    String.format(getString(R.string.cms_kt_238_1), checkMaterialInfo.size),
                    getString(R.string.folder_delete_cancel)) {
                dismissPopup()

                httpViewModel.requestNetBatchDelFolderAndMaterial(checkMaterialInfo).observe(viewLifecycleOwner, Observer {
                    if (it.isSuccess) {
                        mParentViewModel.cancelCheckModel()
                        //通知已删除的条目
                        BoeUploadManager.notifyDeleteItem.value = it.data
                        //刷新素材列表
                        mBinding.page.autoRefresh(180)
                    } else {
                        ToastUtils.showShort(it.errorMsg ?: this.getString(R.string.cms_kt_240))
                    }
                })

            }.show()
        }
    }

    /**
     * Renames the first checked item, whatever the number checked. An empty name only shows a
     * toast and keeps the input open. On success the new name is written into both name fields of
     * the local record and check mode ends. A null id or code is sent as an empty string.
     */
    override fun showRenamePopup() {
        val selectModels = mBinding.rv.bindingAdapter.checkedPosition
        if (selectModels.size > 0) {
            val item = mBinding.rv.bindingAdapter.getModel<Any>(selectModels[0])
            val materialInfo = if (item is MaterialItemModel) {
                item.materialInfo
            }else{
                (item as VoiceItemModel).materialInfo
            }
            dismissPopup()
            popupView = CmsPopupHelper.showCommonInputPop(_mActivity, getString(R.string.cms_kt_234), getString(R.string.cms_kt_235), materialInfo.originalFilename, null, 64, { name ->
                if (name.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.cms_kt_235))
                    return@showCommonInputPop
                }
                dismissPopup()

                //重命名请求
                httpViewModel.requestNetRenameFile(name, materialInfo.id ?: "", materialInfo.code ?: "", materialInfo.materialType.toString()).observe(viewLifecycleOwner, Observer {
                    if (it.isSuccess && it.data == true) {
                        materialInfo.filename = name
                        materialInfo.originalFilename = name
                        //取消编辑模式
                        mParentViewModel.cancelCheckModel()
                        ToastUtils.showShort(getString(R.string.folder_rename_success))
                    } else {
                        val errMsg = it.errorMsg ?: this.getString(R.string.cms_kt_237)
                        ToastUtils.showShort(errMsg)
                    }
                })

            })
        }
    }

    /**
     * 移动事件涉及当前文件夹时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(moveEvent: MoveEvent) {
        // Runs on the main thread, so the refresh can touch views directly. A move counts when
        // this folder is either its target or its origin.
        mLogger.debug("folderId = $folderId ,moveEvent id = ${moveEvent.targetId} , ${moveEvent.orgId}")

        if (folderId == moveEvent.targetId || folderId == moveEvent.orgId) {
            mBinding.page.autoRefresh()
        }
    }

    /**
     * Called by the parent to enter or leave check mode on this page.
     */
    override fun toggle() {
        mBinding.rv.bindingAdapter.toggle()
    }

    /**
     * 监听编辑模式和全选状态
     */
    override fun initListener() {
        mParentViewModel.isDeviceCheckMode.observe(viewLifecycleOwner, Observer {
            //编辑模式下禁止下拉刷新
            if (it) {
                mBinding.page.setEnableRefresh(false)
            } else {
                mBinding.page.setEnableRefresh(true)
            }
        })

        // This one is tied to the fragment's lifecycle, not the view's. Besides the action label,
        // it sets isSelect from the adapter's checked count, so a partial selection still counts
        // as selected.
        mViewModel.isSelectAll.observe(this, Observer {
            if (it) {
                mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.cancel)
            } else {
                mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.checkAll)
            }
            val checkedCount = mBinding.rv.bindingAdapter.checkedCount
            mViewModel.isSelect.value = checkedCount > 0
        })
    }

    /**
     * Copies the adapter's all-checked state into the view model, which starts the isSelectAll
     * observer in initListener.
     */
    private fun changeSelectAllStatus() {
        val vm = mBinding.rv.bindingAdapter
        mViewModel.isSelectAll.value = vm.isCheckedAll
    }

    /**
     * 请求当前文件夹下的素材列表
     */
    private fun requestNetList(isRefresh: Boolean) {
        // A refresh starts paging from the beginning, and load-more
        // continues it.
        httpViewModel.requestNetGetMaterialPageList(isRefresh,
                materialType = contentType,
                folderId = folderId).observe(viewLifecycleOwner, Observer {
            // A successful refresh replaces materialInfoList and clears the adapter header.
            // Load-more only appends. Both sort each record the same way: ext type 3 makes a voice
            // item, a document in DOING or INIT state makes a non-checkable MaterialInfoModel, and
            // anything else makes an ordinary item.
            if (it.isSuccess) {
                if (isRefresh) {
                    materialInfoList.clear()
                    materialInfoList.addAll(it.listData)
                    //清除头部
                    mBinding.rv.bindingAdapter.clearHeader()

                    val itemModels = ArrayList<Any>()

                    it.listData.forEachIndexed { index, cmsMaterialInfo ->
                        cmsMaterialInfo.folderId = folderId
                        when {
                            MaterialUtils.getTypeByExt(cmsMaterialInfo.ext) == 3 -> {
                                itemModels.add(VoiceItemModel(false, materialInfo = cmsMaterialInfo))
                            }
                            //转码中的文档素材
                            MaterialUtils.isDocument(cmsMaterialInfo.type) && (cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.DOING.name || cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.INIT.name) -> {
                                println("MaterialNoCheckItemModel ${cmsMaterialInfo.filename}")
                                val materialNoCheckItemModel = MaterialInfoModel(false, cmsMaterialInfo)
                                itemModels.add(materialNoCheckItemModel)
                            }
                            else -> {
                                itemModels.add(MaterialItemModel(false, cmsMaterialInfo))
                            }
                        }
                    }
                    // The first page goes through the page layout, while later pages are appended
                    // straight to the adapter below.
                    mBinding.page.addData(itemModels)
                } else {
                    materialInfoList.addAll(it.listData)

                    val itemModels = ArrayList<Any>()
                    it.listData.forEachIndexed { index, cmsMaterialInfo ->
                        cmsMaterialInfo.folderId = folderId
                        when {
                            MaterialUtils.getTypeByExt(cmsMaterialInfo.ext) == 3 -> {
                                itemModels.add(VoiceItemModel(false, materialInfo = cmsMaterialInfo))
                            }
                            //转码中的文档素材
                            MaterialUtils.isDocument(cmsMaterialInfo.type) && (cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.DOING.name || cmsMaterialInfo.transferStatus?.name == MaterialTransferStatusEnum.INIT.name) -> {
                                println("MaterialNoCheckItemModel ${cmsMaterialInfo.filename}")
                                val materialNoCheckItemModel = MaterialInfoModel(false, cmsMaterialInfo)
                                itemModels.add(materialNoCheckItemModel)
                            }
                            else -> {
                                itemModels.add(MaterialItemModel(false, cmsMaterialInfo))
                            }
                        }
                    }
                    mBinding.rv.bindingAdapter.addModels(itemModels)
                }

                // After the models change, the toggle state, the label and the select-all flag are
                // synced again, since a new page of unchecked items can end an all-checked state.
                updateToolbar()

                changeSelectAllStatus()
            } else {
                // Only a failed refresh replaces the list with the error panel. A failed load-more
                // keeps what is shown, and finish stops the loading state.
                if (isRefresh) {
                    //网络请求失败自定义显示面板
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
            }
            mBinding.page.finish(it.isSuccess, it.hasMore)
        })
    }

    /**
     * Does nothing until at least one record has loaded. Otherwise it brings the adapter's toggle
     * mode in line with the parent's check mode, then sets the label: edit mode outside check
     * mode, cancel when all are checked, select-all otherwise.
     */
    private fun updateToolbar() {
        if (materialInfoList.size > 0) {
            val vm = mBinding.rv.bindingAdapter
            if (mParentViewModel.isDeviceCheckMode.value != vm.toggleMode) {
                vm.toggle()
            }

            //判断选中的长度和全部的长度是否一致
            if (vm.toggleMode) {
                if (vm.isCheckedAll) {
                    mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.cancel)
                } else {
                    mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.checkAll)
                }
            } else {
                mParentViewModel.opt.value = getString(IBaseApp.instance, R.string.editMode)
            }

            mParentViewModel.updateTitle()
        }
    }

    /**
     * Returns the material record behind a voice or ordinary item model, and null for any other
     * row, which the click handlers treat as no type.
     */
    fun getRealModel(data: Any): CmsMaterialInfo? {
        return if (data is VoiceItemModel) {
            data.materialInfo
        }else if (data is MaterialItemModel) {
            data.materialInfo
        } else {
            null
        }
    }
}
