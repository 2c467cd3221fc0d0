/*
 * Shows one folder's voice materials and subfolders as a paged three-column grid, plays one clip
 * at a time, and has a check mode for batch operations. initData reads the content type and folder
 * from the arguments and starts a refresh. onRefresh and onLoadMore fetch pages through
 * httpViewModel and wrap each result in a VoiceItemModel, and finished uploads from
 * BoeUploadManager are added to the top of the list. checkModel keeps mViewModel.isCheckMode and
 * the adapter's toggle mode in step, and checked items open an operate popup that leads to delete,
 * rename, move or publish. playingVoiceModel and playingVoiceViewHolder track the playing row,
 * which is stopped and restyled when another clip is clicked, on pause or when the page becomes
 * invisible.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.utils.MMKVUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.event.MoveEvent
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.utils.selector.selector
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialVoiceListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.galmelix.cmsmobile.wight.badgeview.Badge
import com.galmelix.cmsmobile.wight.badgeview.QBadgeView
import com.galmelix.school_bu.common_work.R as CommonR
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.ThreadMode
import unnamed.CmsPopupHelper
import unnamed.FragmentMaterialVoiceListBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialItemModel
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.Subscribe
import unnamed.VoiceItemModel
import com.lxj.xpopup.XPopup
import unnamed.clickWithThrottle
import unnamed.getString
import unnamed.showCmsError
import unnamed.showStopped

class MaterialVoiceListFragment :
    MyBaseDatabindingFragment<FragmentMaterialVoiceListBinding, FragmentMaterialVoiceListViewModel>() {
    /**
     * Read from the "FRAGMENT_CONTENT" argument; it sets the material type of every page request,
     * the picker mode in selectUplaod and whether hasPermission is set in initData.
     */
    private var contentType: Int? = null
    /**
     * Null or empty at the top level of a content type; sent with page requests, uploads and
     * searches, and compared with upload notifications and move events to decide whether this page
     * must update.
     */
    private var folderId: String? = null
    private var folderName: String? = null
    /**
     * The holder that last started playback. Holders are recycled, so every use first checks
     * `_data === playingVoiceModel` before touching its views.
     */
    var playingVoiceViewHolder: BindingAdapter.BindingViewHolder? = null
    /**
     * The single item whose clip was last started, or null before any playback; only one clip
     * plays at a time.
     */
    private var playingVoiceModel: VoiceItemModel? = null

    /**
     * One MediaPlayer is shared by every row: it is reset before another clip starts and released
     * in onDestroy.
     */
    private val mPlayer by lazy { VoicePlayer(MediaPlayer()) }
    private val httpViewModel: HttpMaterialListViewModel by viewModels()

    /**
     * Non-null from the moment showPop builds the operate popup until cancelPop runs, which lets
     * showPop update the open popup instead of creating a second one.
     */
    private var attachPopup: MeaterialOperateAttachPopup? = null

    /**
     * Does nothing when no popup exists; otherwise it dismisses the popup and clears the
     * reference, so the next checked item builds a fresh popup.
     */
    private fun cancelPop() {
        attachPopup?.let {
            attachPopup?.dismiss()
            attachPopup = null
        }
    }

    /**
     * Badge on the upload icon that shows how many uploads are pending.
     */
    var badgeGravity: Badge? = null
    private var dialogPopup: BasePopupView? = null
    /**
     * Closes the current confirm or input dialog, if it is still showing, and forgets it, so a new
     * dialog replaces the old one instead of stacking on top of it.
     */
    private fun dismissPopup() {
        dialogPopup?.let {
            if (it.isShow) it.dismiss()
            dialogPopup = null
        }
    }

    /**
     * Sets the badge once from the current count and then follows notifyCountItem, so the badge is
     * correct even before the first change arrives. A count of 0 hides the badge.
     */
    private fun initBadgeView() {
        // 角标
        badgeGravity = QBadgeView(context).bindTarget(mBinding.ivUpload)
            .setBadgeTextSize(7f, true)
            .setBadgeGravity(Gravity.END or Gravity.TOP)

        val uploadManager = BoeUploadManager
        // A null count is not equal to 0, so it goes to the else branch and is passed on as 0.
        if (uploadManager.notifyCountItem.value == 0) {
            badgeGravity?.hide(false)
        } else {
            badgeGravity?.setBadgeNumber(uploadManager.notifyCountItem.value ?: 0)
        }
        // The observer is tied to the fragment's own lifecycle, not the view's, so it runs for as
        // long as the fragment lives.
        uploadManager.notifyCountItem.observe(this) {
            if (it == 0) {
                badgeGravity?.hide(false)
            } else {
                badgeGravity?.setBadgeNumber(it)
            }
        }
    }

    /**
     * Builds one delete request per checked item from its numeric id (0 when the id is null) and
     * its materialType, then asks for confirmation showing the request count; with 3 checked
     * items, 3 is formatted into the message. Nothing happens when no item is checked.
     */
    private fun showDeletePopup() {
        val checkedModels = mBinding.rv.bindingAdapter.checkedModels
        if (checkedModels.size > 0) {
            val request: MutableList<CmsBatchDelRequest> = mutableListOf()
            // Only the two model types below add a request, so request.size counts just those
            // items.
            for (any in checkedModels) {
                when (any) {
                    is MaterialItemModel -> {
                        request.add(
                            CmsBatchDelRequest(
                                any.materialInfo.id?.toInt() ?: 0, any.materialInfo.materialType
                            )
                        )
                    }
                    is VoiceItemModel -> {
                        request.add(
                            CmsBatchDelRequest(
                                any.materialInfo.id?.toInt() ?: 0, any.materialInfo.materialType
                            )
                        )
                    }
                }
            }

            dismissPopup()
            // autoDismiss(false) keeps the dialog open until the confirm action closes it itself
            // through dismissPopup, before it sends the request.
            dialogPopup = XPopup.Builder(activity).autoDismiss(false)
                .asConfirm(String.format(getString(R.string.cms_kt_238_1), request.size),
                    getString(R.string.delete_cancel),
                    {
                        dismissPopup()
                        httpViewModel.requestNetBatchDelFolderAndMaterial(request)
                            .observe(viewLifecycleOwner, { state ->
                                if (state.isSuccess) {
                                    // On success the page leaves check mode, passes the server
                                    // result on through notifyDeleteItem and reloads from the
                                    // first page, so the deleted items disappear.
                                    checkModel(false)
                                    BoeUploadManager.notifyDeleteItem.value =
                                        state.data
                                    mBinding.page.autoRefresh(180)
                                } else {
                                    ToastUtils.showShort(
                                        state.errorMsg ?: getString(R.string.cms_kt_240)
                                    )
                                }
                            })
                    })
                .show()
        }
    }

    /**
     * Renames only the item at the first checked position. Its original filename fills the input,
     * and an empty entry shows a toast and leaves the dialog open, because dismissPopup is not
     * called.
     */
    private fun showRenamePopup() {
        val checkedPosition = mBinding.rv.bindingAdapter.checkedPosition
        if (checkedPosition.size > 0) {
            val any = mBinding.rv.bindingAdapter.getModel<Any>(checkedPosition[0])
            val materialInfo = (if (any is MaterialItemModel) any else any as VoiceItemModel).materialInfo
            dismissPopup()
            dialogPopup = CmsPopupHelper.showCommonInputPop(_mActivity,
                getString(R.string.cms_kt_234),
                getString(R.string.cms_kt_235),
                materialInfo.originalFilename,
                null,
                64,
                { inputText ->
                    if (inputText.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.cms_kt_235))
                    } else {
                        dismissPopup()
                        // Null id and code are sent as empty strings, and the material type is
                        // sent as text.
                        httpViewModel.requestNetRenameFile(
                            inputText,
                            materialInfo.id ?: "",
                            materialInfo.code ?: "",
                            materialInfo.materialType.toString()
                        ).observe(viewLifecycleOwner, { state ->
                            if (state.isSuccess && state.data == true) {
                                // The new name is written into the materialInfo object the list
                                // already holds. Leaving check mode makes onToggle rebind every
                                // row, so the new name appears without a reload.
                                materialInfo.filename = inputText
                                materialInfo.originalFilename = inputText
                                checkModel(false)
                                ToastUtils.showShort(getString(R.string.rename_successful))
                            } else {
                                ToastUtils.showShort(
                                    state.errorMsg ?: getString(R.string.cms_kt_237)
                                )
                            }
                        })
                    }
                })
        }
    }

    /**
     * The one switch for edit mode: it sets the back icon, sets isCheckMode (which the observer in
     * initListener uses to block pull-to-refresh and which onBind passes to each row) and sets the
     * adapter's toggle mode.
     */
    fun checkModel(boolean: Boolean) {
        ivBackIcon(boolean)
        mViewModel.isCheckMode.value = boolean
        // toggle() flips the mode, so it is called only when the mode differs; calling it for a
        // value the adapter already has would undo it.
        if (mBinding.rv.bindingAdapter.toggleMode != boolean) {
            mBinding.rv.bindingAdapter.toggle()
        }
    }

    /**
     * Marks each checked material with this page's folderId as its source folder and opens
     * FolderMoveListFragment with the list. These are the same objects the list holds, so the list
     * items change too. The result comes back as a MoveEvent.
     */
    fun gotoMovePage() {
        val movingMaterial = arrayListOf<CmsMaterialInfo>()
        for (any in mBinding.rv.bindingAdapter.checkedModels) {
            when (any) {
                is MaterialItemModel -> {
                    any.materialInfo.folderId = folderId
                    movingMaterial.add(any.materialInfo)
                }
                is VoiceItemModel -> {
                    any.materialInfo.folderId = folderId
                    movingMaterial.add(any.materialInfo)
                }
            }
        }
        val bundle = Bundle().apply {
            putInt("FRAGMENT_CONTENT", contentType ?: 0)
            putSerializable("FRAGMENT_CONTENT2", movingMaterial)
        }
        startContainerActivity(FolderMoveListFragment::class.java.canonicalName, bundle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_material_voice_list

    /**
     * Without arguments nothing is set and nothing loads. At the top level the title is the type
     * name from MaterialUtils; otherwise it is the folder name passed in.
     */
    override fun initData() {
        arguments?.let {
            contentType = it.getInt("FRAGMENT_CONTENT")
            folderId = it.getString("FRAGMENT_CONTENT2")
            folderName = it.getString("FRAGMENT_CONTENT3")
            if (folderId.isNullOrEmpty()) {
                folderName = MaterialUtils.getMaterialTypeName(contentType ?: 0)
            }
            // For any content type other than 4, 5 and 7, hasPermission is set to true; for those
            // three it keeps its current value.
            if (contentType != 4 && contentType != 5 && contentType != 7) {
                mViewModel.hasPermission.value = true
            }
            mBinding.tvTitle.text = folderName
            // Starts the first page load through the page's refresh handler.
            mBinding.page.autoRefresh()
        }
    }

    override fun initListener() {
        // 观察上传情况
        BoeUploadManager.notifyItem.observe(this) {
            mLogger.debug(" notifyItem = " + it.uploadInfo)
            if (view == null) return@observe
            // Only uploads marked finished (cmsUploadResult == 1) into this page's folder change
            // the list.
            if (it.uploadInfo?.folderId == folderId && it.uploadInfo?.cmsUploadResult == 1) {
                mLogger.debug(" 更新 = " + (it.uploadInfo?.cmsUploadResult == 1))
                // The adapter has no list before the first page arrives, so an empty one is set to
                // allow inserting.
                if (mBinding.rv.bindingAdapter.models == null) {
                    mBinding.rv.bindingAdapter.models = arrayListOf<Any>()
                }
                // Each material is inserted at index 0; for a batch A then B, B ends up first and
                // A second.
                it.materials?.forEach { info ->
                    (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(0, VoiceItemModel(false, info))
                    mBinding.rv.bindingAdapter.notifyDataSetChanged()
                }
                // Moves the page to its content state, in case it was showing an empty or error
                // view before the upload.
                mBinding.page.showContent(false)
            }
        }

        // Pull-to-refresh is off while items are checked, so a reload cannot swap out the models
        // being selected.
        mViewModel.isCheckMode.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.page.setEnableRefresh(false)
            } else {
                mBinding.page.setEnableRefresh(true)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)

        // With change animations off, the many notifyItemChanged calls rebind rows in place
        // without a crossfade.
        val animator = mBinding.rv.getItemAnimator()
        if (animator is SimpleItemAnimator) {
            (mBinding.rv.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Three columns, with grid dividers that also run along the outer edges.
        mBinding.rv.grid(3).divider {
            setDrawable(CommonR.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            // 用于设置是否显示离边缘的分隔线
            includeVisible = true
        }.setup {

            // Folders and audio files both arrive as VoiceItemModel; a folder is told apart by
            // materialInfo.type.
            addType<VoiceItemModel>(R.layout.item_material_voice)

            onBind {
                // Every row binding gets the same isCheckMode LiveData, so its checkMode variable
                // follows the fragment's mode.
                getBinding<ItemVideoMaterialBinding>().checkMode = mViewModel.isCheckMode
            }

            // 选中事件
            onChecked { position, checked, allChecked ->
                (getModel<VoiceItemModel>(position)).checked = checked
                // Runs for every check change: the row is redrawn, the select-all label switches,
                // and the title shows the count; with 2 checked, 2 is formatted into selected_.
                notifyItemChanged(position)
                if (isCheckedAll) {
                    mBinding.tvOpt.text = getString(R.string.select_deselect_all)
                } else {
                    mBinding.tvOpt.text = getString(R.string.select_all)
                }
                mBinding.tvTitle.text = String.format(getString(R.string.selected_), checkedCount)

                // Publish and rename are offered only when exactly one item is checked, and the
                // popup closes when the count drops to zero.
                if (checkedCount > 0) {
                    showPop(checkedCount == 1)
                } else {
                    cancelPop()
                }
            }

            // 长按进入编辑模式
            onLongClick(R.id.cb_checkbox) {
                // A long press enters check mode and checks the pressed item; it is ignored when
                // check mode is already on.
                if (!mViewModel.isCheckMode.value) {
                    checkModel(true)
                    checkedSwitch(layoutPosition)
                }
            }
            // 点击事件 1 文件夹 2 音频
            onClick(R.id.cb_checkbox) {
                // In check mode a tap only toggles the item's checked state; it never opens or
                // plays the item.
                if (mViewModel.isCheckMode.value) {
                    checkedSwitch(layoutPosition)
                    return@onClick
                }

                val voiceItemModel: VoiceItemModel = getModel()
                val materialInfo = voiceItemModel.materialInfo
                // A folder opens a nested container page with a path-style title: title "Audio"
                // plus folder "Songs" gives "Audio/Songs".
                if (materialInfo.type == "FOLDER") {
                    val bundle = Bundle().apply {
                        contentType?.let {
                            putInt("FRAGMENT_CONTENT", it)
                        }
                        putString("FRAGMENT_CONTENT2", materialInfo.id)
                        putString(
                            "FRAGMENT_CONTENT3",
                            mBinding.tvTitle.text.toString() + "/" + materialInfo.originalFilename
                        )
                    }
                    startContainerActivity(
                        MaterialContainerFragment::class.java.canonicalName,
                        bundle
                    )
                } else {
                    // The flag is flipped first; if it is now true, this tap starts playback,
                    // otherwise it stops it.
                    voiceItemModel.playing = !voiceItemModel.playing
                    val itemVideoMaterialBinding = getBinding<ItemVideoMaterialBinding>()
                    // 判断是否开始播放
                    if (voiceItemModel.playing) {
                        // 只能同时播放一首。所以播放的和新的点击的不同，需要重置播放器
                        playingVoiceModel?.let { model ->
                            // The earlier item is marked stopped and the shared player is reset
                            // before the new clip starts; its row is restyled through the
                            // remembered holder only while that holder still shows it, else redrawn.
                            val holder = playingVoiceViewHolder
                            // The previous row is restyled only if a different holder still shows
                            // the previous model.
                            if (holder != null && holder != this@onClick && holder._data === model) {
                                // 恢复上一条的样式
                                val binding = holder.getBinding<ItemVideoMaterialBinding>()
                                // 恢复成播放样式
                                binding.ivPlay.setImageResource(CommonR.drawable.ic_cms_video_play)
                                // 文件名 设置为只显示一行并取消滚动
                                binding.tvName.text = binding.tvName.text.toString().trim()
                                binding.tvName.setTextColor(resources.getColor(CommonR.color.text_color_title))
                                binding.tvName.setEllipsize(TextUtils.TruncateAt.END)
                                model.playing = false
                                // 通知相应条目更新
                                notifyItemChanged(holder.layoutPosition)
                                mPlayer.resetMediaPlayer()
                            } else if (model !== voiceItemModel) {
                                mPlayer.resetMediaPlayer()
                                showStopped(model)
                            }
                        }

                        // A non-folder item must have a download URL; playback starts at position
                        // 0.
                        mPlayer.startPlayer(voiceItemModel.materialInfo.downloadUrl!!, 0)
                        // Remembered for the next tap and for onPause and onInvisible, which stop
                        // this same row.
                        playingVoiceModel = voiceItemModel
                        playingVoiceViewHolder = this@onClick
                        // 播放
                        itemVideoMaterialBinding.ivPlay.setImageResource(CommonR.drawable.ic_cms_video_stop)
                        // 文件名 设置为滚动
                        itemVideoMaterialBinding.tvName.text =
                            itemVideoMaterialBinding.tvName.text.toString() + "     " + itemVideoMaterialBinding.tvName.text + "    "
                        itemVideoMaterialBinding.tvName.setTextColor(resources.getColor(CommonR.color.bg_color_primary))
                        itemVideoMaterialBinding.tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                        // 设置跑马灯为获得焦点
                        itemVideoMaterialBinding.tvName.setFocusable(true)
                        // 表示循环滚动
                        itemVideoMaterialBinding.tvName.setMarqueeRepeatLimit(-1)
                    } else {
                        // 暂停
                        mPlayer.resetMediaPlayer()
                        // 恢复成播放样式
                        itemVideoMaterialBinding.ivPlay.setImageResource(CommonR.drawable.ic_cms_video_play)
                        // 文件名 设置为只显示一行并取消滚动
                        itemVideoMaterialBinding.tvName.text =
                            itemVideoMaterialBinding.tvName.text.toString().trim()
                        itemVideoMaterialBinding.tvName.setTextColor(resources.getColor(CommonR.color.text_color_title))
                        itemVideoMaterialBinding.tvName.setEllipsize(TextUtils.TruncateAt.END)
                    }
                    // 通知相应条目更新
                    notifyItemChanged(layoutPosition)
                }

            }

            // 切换编辑模式
            onToggle { position, toggle, isChecked ->
                if (!toggle) {
                    (getModel<VoiceItemModel>(position)).checked = false
                }
                // On leaving check mode each model is unchecked first, so the rebind shows it
                // cleared.
                notifyItemChanged(position)
                // When toggling off with the third argument true, the checked positions are
                // cleared and the title goes back to folderName; in every other case the label
                // returns to select-all.
                if (!toggle && isChecked) {
                    checkedPosition.clear()
                    mBinding.tvOpt.text = getString(R.string.deselect_all)
                    mBinding.tvTitle.text = folderName
                } else {
                    mBinding.tvOpt.text = getString(R.string.select_all)
                }
            }
        }

        // Requests the first page (true), clears any header and hands the wrapped items to the
        // page. A failure shows the error state, and finish always reports success and whether
        // more pages exist.
        mBinding.page.onRefresh {
            httpViewModel.requestNetGetMaterialPageList(true, materialType = contentType, folderId = folderId)
                .observe(viewLifecycleOwner, { state ->
                    if (state.isSuccess) {
                        mBinding.rv.bindingAdapter.clearHeader()
                        mBinding.page.addData(ArrayList(state.listData.map { data ->
                            VoiceItemModel(
                                false,
                                data
                            )
                        }))
                    } else {
                        mBinding.page.showCmsError(state.errCode, state.errMessage)
                    }
                    mBinding.page.finish(state.isSuccess, state.hasMore)
                })
        }.onLoadMore {
            // Requests the next page (false) and appends it. A failed page shows no error view;
            // finish only reports the failure.
            httpViewModel.requestNetGetMaterialPageList(false, materialType = contentType, folderId = folderId)
                .observe(viewLifecycleOwner) { state ->
                    if (state.isSuccess) {
                        mBinding.rv.bindingAdapter.addModels(state.listData.map { data ->
                            VoiceItemModel(
                                false,
                                data
                            )
                        })
                    }
                    mBinding.page.finish(state.isSuccess, state.hasMore)
                }
        }

        // 全选
        mBinding.tvOpt.clickWithThrottle {
            // In check mode the button checks or unchecks every item, based on whether all are
            // checked now; outside check mode it only enters check mode.
            val bindingAdapter = mBinding.rv.bindingAdapter
            if (mViewModel.isCheckMode.value) {
                bindingAdapter.checkedAll(!bindingAdapter.isCheckedAll)
            } else {
                checkModel(true)
            }
        }

        // 返回
        mBinding.ivBack.clickWithThrottle {
            // Back first leaves check mode and closes the activity only when check mode is already
            // off.
            if (mViewModel.isCheckMode.value) {
                checkModel(false)
            } else {
                thisActivity.finish()
            }
        }

        // 编辑
        mBinding.ivEdit.clickWithThrottle {
            checkModel(true)
        }

        //跳转上传记录界面
        mBinding.ivUpload.clickWithThrottle {
            startContainerActivity(TransferContainerFragment::class.java.canonicalName)
        }

        // 添加按钮 --> 选择文件上传
        mBinding.ivUploadFile.clickWithThrottle {
            // Shows the multi-select tip before the picker opens.
            ToastUtils.showLong(R.string.add_multiple_photos_tip)
            selectUplaod()
        }

        // 搜索按钮
        mBinding.tvSearch.clickWithThrottle {
            // The search page always gets the material search type, and gets the folder id only
            // when there is one.
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", FragmentSearchV2ViewModel.SearchTypeEnum.MATERIAL)
            if (folderId != null) {
                bundle.putString("FRAGMENT_CONTENT2", folderId)
            }
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }

        // 角标
        initBadgeView()
    }

    fun ivBackIcon(checkMode: Boolean) {
        // Close icon while in check mode, back arrow otherwise.
        mBinding.ivBack.setImageResource(if (checkMode) CommonR.drawable.ic_cms_close else CommonR.drawable.ic_cms_back)
    }

    override fun onBackPressedSupport(): Boolean {
        mLogger.debug("onBackPressedSupport")
        // The system back press is used up just to leave check mode; otherwise the base class
        // handles it.
        if (mViewModel.isCheckMode.value) {
            checkModel(false)
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onDestroy() {
        // Releases the shared player; the playing fields keep their last values.
        super.onDestroy()
        // 释放音频资源
        mPlayer.releaseAudio()
    }

    /**
     * Stops playback when the page becomes invisible. If the remembered holder still shows the
     * playing model, that row is restyled and redrawn directly; otherwise the player is reset and
     * the adapter's showStopped gets the model.
     */
    override fun onInvisible() {
        super.onInvisible()
        // 恢复成播放样式
        val holder = playingVoiceViewHolder
        val playingModel = playingVoiceModel
        if (holder != null && holder._data === playingModel) {
            val itemVideoMaterialBinding = holder.getBinding<ItemVideoMaterialBinding>()
            // The identity check above makes this the same object as playingModel.
            val model: VoiceItemModel = holder.getModel()
            itemVideoMaterialBinding.ivPlay.setImageResource(CommonR.drawable.ic_cms_video_play)
            itemVideoMaterialBinding.tvName.text =
                itemVideoMaterialBinding.tvName.text.toString().trim()
            itemVideoMaterialBinding.tvName.setTextColor(resources.getColor(CommonR.color.text_color_title))
            itemVideoMaterialBinding.tvName.setEllipsize(TextUtils.TruncateAt.END)
            model.playing = false
            // 通知相应条目更新
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)

            mPlayer.resetMediaPlayer()
        } else if (playingModel != null) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(playingModel)
        }
    }

    /**
     * Same stop-and-restore steps as onInvisible, run when the fragment pauses, so audio never
     * keeps playing behind another page.
     */
    override fun onPause() {
        super.onPause()
        // 恢复成播放样式
        val holder = playingVoiceViewHolder
        val playingModel = playingVoiceModel
        if (holder != null && holder._data === playingModel) {
            val itemVideoMaterialBinding = holder.getBinding<ItemVideoMaterialBinding>()
            val model: VoiceItemModel = holder.getModel()
            itemVideoMaterialBinding.ivPlay.setImageResource(CommonR.drawable.ic_cms_video_play)
            itemVideoMaterialBinding.tvName.text =
                itemVideoMaterialBinding.tvName.text.toString().trim()
            itemVideoMaterialBinding.tvName.setTextColor(resources.getColor(CommonR.color.text_color_title))
            itemVideoMaterialBinding.tvName.setEllipsize(TextUtils.TruncateAt.END)
            model.playing = false
            // 通知相应条目更新
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)

            mPlayer.resetMediaPlayer()
        } else if (playingModel != null) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(playingModel)
        }
    }

    /**
     * Returns true so the fragment takes part in the event bus; subScribeLoginEvent needs this to
     * receive MoveEvent.
     */
    override fun haveBus(): Boolean {
        return true
    }

    // 点击上传按钮上传媒体文件
    fun selectUplaod() {
        // Maps the content type to a picker mode: "1" gives 2, "2" gives 1, "3" gives 3, and
        // anything else gives 0, including a null type, whose text is "null".
        val model = when (contentType.toString()) {
            "1" -> 2
            "2" -> 1
            "3" -> 3
            else -> 0
        }

        activity?.let {
            // Up to 9 files can be picked; cancelling does nothing.
            it.selector(model, maxNum = 9, listener = object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(localMedia: ArrayList<LocalMedia>) {
                    // Off Wi-Fi, uploads need the stored mobile-data flag. Without it a dialog
                    // asks first: confirming saves the flag and queues the files, so later uploads
                    // skip the dialog, while closing the dialog queues nothing.
                    if (!NetworkUtils.isWifiConnected()) {
                        val allowUseMobileTraffic =
                            MMKVUtils.getInstance().getBoolean("useMobileTrafficFlag", false)!!
                        if (!allowUseMobileTraffic) {
                            // 没有 wifi
                            Log.e("selectUpload", "Wifi Disabled: 当前不允许使用数据流量")
                            XPopup.Builder(activity).asConfirm(
                                getString(R.string.hint),
                                getString(R.string.allow_mobile_upload_tip)
                            ) {
                                MMKVUtils.getInstance().put("useMobileTrafficFlag", true)
                                BoeUploadManager.addUploadFileItems(
                                    contentType ?: 0,
                                    folderId = folderId ?: "",
                                    folderName = folderName ?: "",
                                    localMedia,
                                )
                            }.show()
                            return
                        }
                    }
                    // On Wi-Fi, or with mobile data allowed, the files are queued at once, with
                    // empty strings for a null folder id or name.
                    BoeUploadManager.addUploadFileItems(
                        contentType ?: 0,
                        folderId = folderId ?: "",
                        folderName = folderName ?: "",
                        localMedia,
                    )
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * If a popup already exists, only its publish and rename flags are updated, and only while it
     * is showing; a popup that exists but is hidden is left as it is. Otherwise a new popup is
     * built with move and download always enabled.
     */
    fun showPop(single: Boolean) {
        if (attachPopup != null) {
            if (attachPopup?.isShow == true) {
                attachPopup?.publish?.set(single)
                attachPopup?.rename?.set(single)
            }
            return
        }

        attachPopup = CmsPopupHelper.showMeaterialOperatePop(_mActivity,
            mBinding.viewBottom,
            publish = single,
            rename = single,
            move = true,
            download = true,
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(operate: String) {
                    when (operate) {
                        "download" -> {
                        }
                        "publish" -> {
                            // Publish sends only the first checked item, which showPop allows only
                            // when exactly one item is checked.
                            System.out.println("PUBLISH")
                            val bundle = Bundle()
                            val checkedModels = mBinding.rv.bindingAdapter.checkedModels
                            if (checkedModels.isNotEmpty()) {
                                bundle.putSerializable(
                                    "FRAGMENT_CONTENT",
                                    (checkedModels[0] as VoiceItemModel).materialInfo
                                )
                                startContainerActivity(
                                    ProgramPublishFragment::class.java.canonicalName,
                                    bundle
                                )
                            }
                        }
                        "delete" -> {
                            showDeletePopup()
                        }
                        "rename" -> {
                            showRenamePopup()
                        }
                        "move" -> {
                            gotoMovePage()
                        }
                    }
                }
            },
            callback = object : SimpleCallback() {
                // While the popup is open, back leaves check mode and is used up; otherwise the
                // press goes on.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    if (mViewModel.isCheckMode.value) {
                        checkModel(false)
                        return true
                    }
                    return false
                }
            })
    }

    /**
     * Delivered on the main thread. Every move ends check mode, but the page reloads only when
     * this folder was the source or the target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(moveEvent: MoveEvent) {
        checkModel(false)
        System.out.println("abc  " + folderId)
        System.out.println(moveEvent.orgId.toString() + moveEvent.targetId)
        if (folderId == moveEvent.targetId || folderId == moveEvent.orgId) {
            // Refresh is switched on again before autoRefresh, so the reload can start.
            mBinding.page.setEnableRefresh(true)
            mBinding.page.autoRefresh()
        }
    }
}
