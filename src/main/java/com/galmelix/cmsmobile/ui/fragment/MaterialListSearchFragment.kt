/*
 * Shows material search results in a paged, checkable list. The list lives inside a parent
 * fragment, and check mode is shared with it through the parent-scoped view model. search() stores
 * the keyword and starts a refresh, and requestNetMaterialList builds typed rows from each page.
 * refreshHeadText then pushes the checked count to the parent and updates the bottom operation
 * popup. The parent's isFirstCheckMode LiveData turns row checkboxes and that popup on and off.
 * The popup's rename, delete, publish and move actions all act on the adapter's checked rows. A
 * plain tap opens a folder, plays audio in place, or opens a preview.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.request.CmsBatchDelRequest
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialListSearchViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import unnamed.CmsPopupHelper
import unnamed.FragmentMaterialListSearchBinding
import unnamed.ListSearchCallback
import unnamed.MaterialItemModel
import unnamed.MaterialItemModel3
import unnamed.MaterialViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.VoiceItemModel
import unnamed.showCmsError

/**
 * Implements ListSearchCallback so the parent can push keywords, select or clear all rows, and ask
 * whether the list is empty.
 */
class MaterialListSearchFragment :
    MyBaseDatabindingFragment<FragmentMaterialListSearchBinding, FragmentMaterialListSearchViewModel>(),
    ListSearchCallback {
    /**
     * Holds the current confirm or input dialog, so a new one can close the old one through
     * dismissPopup first.
     */
    private var popupView: BasePopupView? = null
    private val httpMaterialViewModel: HttpMaterialListViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the check-mode flags, selected count, material type,
     * folder id and search filter are state the parent also holds.
     */
    internal val mParentViewModel: FragmentSearchV2ViewModel by viewModels({ requireParentFragment() })
    /**
     * Lazy, so it is created on first access; onDestroyView also touches it, so it is created
     * there if no audio was ever played.
     */
    internal val mPlayer: VoicePlayer by lazy { VoicePlayer(MediaPlayer()) }

    /**
     * The bottom operation popup from showPop, kept apart from popupView so a dialog can open
     * while it stays visible.
     */
    private var attachPopup: MeaterialOperateAttachPopup? = null
    private fun cancelPop() {
        attachPopup?.dismiss()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Each change first clears every check, so entering or leaving check mode always starts
        // with nothing checked.
        mParentViewModel.isFirstCheckMode.observe(this) {
            mBinding.rv.bindingAdapter.checkedAll(false)
            if (it) {
                mBinding.rv.bindingAdapter.toggle(true)
                // The checks were just cleared, so this list is empty and the popup opens with
                // publish disabled.
                showPop(mBinding.rv.bindingAdapter.getCheckedModels())
            } else {
                mBinding.rv.bindingAdapter.toggle(false)
                cancelPop()
            }
            // Only the visible page copies the mode into isCurrentCheckMode.
            if (isVisible) {
                mParentViewModel.isCurrentCheckMode.value = it
            }
        }
    }

    private fun dismissPopup() {
        popupView?.let {
            // Hides the dialog only if it is still showing, then always drops the reference.
            if (it.isShow) it.dismiss()
            popupView = null
        }
    }

    fun refreshHeadText() {
        // Publishes the pair (checkedCount, isCheckedAll); for example, 2 of 5 checkable rows
        // checked gives (2, false).
        mParentViewModel.mFirstSelectCount.value =
            mBinding.rv.bindingAdapter.checkedCount to mBinding.rv.bindingAdapter.isCheckedAll
        //已经显示的pop，更新选中的数量
        updatePop(mBinding.rv.bindingAdapter.getCheckedModels())

    }

    /**
     * Filters come from the parent (type, folder, searchArt) and the keyword from this fragment's
     * own view model.
     */
    private fun requestNetMaterialList(isRefresh: Boolean) {
        httpMaterialViewModel.requestNetGetMaterialPageList(
            isRefresh,
            materialType = mParentViewModel.materialType,
            keyWord = mViewModel.keyWordStr.value,
            folderId = mParentViewModel.folderId,
            isCommonMaterial = mParentViewModel.searchArt
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A refresh drops the stored checked positions before rows are added; a load-more
                // only appends rows, so the checks stay.
                if (isRefresh) mBinding.rv.bindingAdapter.checkedPosition.clear()
                val list = arrayListOf<Any>()
                it.listData.forEachIndexed { _, model ->
                    val status = model.transferStatus?.name
                    if (MaterialUtils.isDocument(model.type)) {
                        // Only documents are filtered by state. A document in DOING, INIT or
                        // TRANSFER_FAIL becomes a MaterialViewModel row with the non-checkable
                        // layout. An image in DOING still becomes a MaterialItemModel3.
                        if (status == MaterialTransferStatusEnum.DOING.name || status == MaterialTransferStatusEnum.INIT.name
                            || status == MaterialTransferStatusEnum.TRANSFER_FAIL.name
                        ) {
                            //不可用的资料
                            println("MaterialListSearchNoCheckItemModel ${model.filename}")
                            list.add(MaterialViewModel(false, model))
                        } else {
                            list.add(MaterialItemModel3(false, model))
                        }
                    } else {//其他类型
                        list.add(MaterialItemModel3(false, model))
                    }
                }
                mBinding.page.addData(list)
            } else {
                mBinding.page.showCmsError(it.errCode, it.errMessage)
            }
            // Runs on success and failure alike; hasMore decides whether load-more stays
            // available.
            mBinding.page.finish(it.isSuccess, it.hasMore)
            // Recounts after every response, because a refresh cleared the stored checks.
            refreshHeadText()
        }
    }

    private fun showDeletePopup() {
        // Only MaterialItemModel and MaterialItemModel3 rows add requests; other checked types are
        // skipped, so the count in the dialog can be smaller than the checked count.
        val items = mBinding.rv.bindingAdapter.checkedModels
        if (items.size > 0) {
            val labelIdList = mutableListOf<CmsBatchDelRequest>()
            items.forEach {
                when (it) {
                    is MaterialItemModel -> {
                        labelIdList.add(
                            CmsBatchDelRequest(
                                it.materialInfo.id?.toInt() ?: 0,
                                it.materialInfo.materialType
                            )
                        )
                    }

                    is MaterialItemModel3 -> {
                        labelIdList.add(
                            CmsBatchDelRequest(
                                it.materialInfo.id?.toInt() ?: 0,
                                it.materialInfo.materialType
                            )
                        )
                    }
                }
            }
            //清除旧的
            dismissPopup()
            // The dialog text shows how many delete requests will be sent.
            val content = String.format(getString(R.string.cms_kt_238_1), labelIdList.size)
            // autoDismiss(false) keeps the dialog open until the confirm callback calls
            // dismissPopup itself.
            popupView = XPopup.Builder(activity)
                .autoDismiss(false).asConfirm(
                    content, getString(R.string.cms_common_confirm)
                ) {
                    dismissPopup()
                    //id数量请求接口
                    httpMaterialViewModel.requestNetBatchDelFolderAndMaterial(labelIdList).observe(viewLifecycleOwner) {
                            if (it.isSuccess) {
                                // On success both flags are set to false, so the observer clears
                                // the checks and closes the popup. The list then refreshes after a
                                // 180 ms delay.
                                mParentViewModel.isCurrentCheckMode.value = false
                                mParentViewModel.isFirstCheckMode.value = false
                                mBinding.page.autoRefresh(180)
                            } else {
                                // Falls back to a fixed string when the server gives no message.
                                val txt = if (it.errorMsg == null) getString(R.string.cms_kt_240) else it.errorMsg
                                ToastUtils.showShort(txt)
                            }
                        }
                }.show()
        }
    }

    private fun showRenamePopup() {
        // Only the first checked position is renamed, even when several rows are checked.
        val items = mBinding.rv.bindingAdapter.checkedPosition
        if (items.size > 0) {
            val pos = items[0]
            val item = mBinding.rv.bindingAdapter.getModel<Any>(pos)
            // The row must be a MaterialItemModel3 or a VoiceItemModel; any other type fails the
            // cast.
            val info =
                if (item is MaterialItemModel3) item.materialInfo else (item as VoiceItemModel).materialInfo
            dismissPopup()
            popupView = CmsPopupHelper.showCommonInputPop(
                _mActivity, getString(R.string.cms_kt_234),
                getString(R.string.cms_kt_235),
                info.originalFilename,
                null,
                64,
                {
                    // An empty name shows the hint and returns before dismissPopup, so no request
                    // is sent.
                    if (it.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.cms_kt_235))
                        return@showCommonInputPop
                    }
                    dismissPopup()
                    // A missing id or code is sent as an empty string.
                    httpMaterialViewModel.requestNetRenameFile(
                        it,
                        info.id ?: "",
                        info.code ?: "",
                        info.materialType.toString()
                    ).observe(viewLifecycleOwner) { model ->
                        if (model.isSuccess && model.data == true) {
                            // Writes the new name into the row's own info object, so the change
                            // appears after notifyItemChanged without a reload.
                            info.filename = it
                            info.originalFilename = it
                            mParentViewModel.isCurrentCheckMode.value = false
                            mParentViewModel.isFirstCheckMode.value = false
                            // If models is null, row 0 is redrawn instead.
                            mBinding.rv.bindingAdapter.notifyItemChanged(mBinding.rv.bindingAdapter.models?.indexOf(item) ?: 0)
                            ToastUtils.showShort(getString(R.string.cms_common_modification_succeeded))
                        } else {
                            val txt = if (model.errorMsg == null) getString(R.string.cms_kt_237) else model.errorMsg
                            ToastUtils.showShort(txt)
                        }
                    }
                }
            )
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Re-syncs the parent's header count and current mode with this page when it comes back
        // into view.
        refreshHeadText()
        mParentViewModel.isCurrentCheckMode.value = mParentViewModel.isFirstCheckMode.value
        if (mParentViewModel.isFirstCheckMode.value == true)
            // onInvisible closed the operation popup, so it is shown again here when check mode is
            // still on.
            showPop(mBinding.rv.bindingAdapter.getCheckedModels())
    }

    override fun getLayoutId() = R.layout.fragment_material_list_search

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpMaterialViewModel)
        mBinding.vm = mViewModel
        mBinding.rv.linear().setup {
            addType<MaterialItemModel3>(R.layout.item_material_list_search)
            //不可用的资料
            addType<MaterialViewModel>(R.layout.item_material_list_search_nocheck)
            // Only MaterialItemModel3 rows are checkable; MaterialViewModel rows are left out of
            // checks, toggles and select-all.
            setCheckableType(R.layout.item_material_list_search)
            onBind {
                val model = getModel<MaterialItemModel3>()
                // Gives the row the parent's LiveData, so its check UI follows the shared mode.
                model.checkMode = mParentViewModel.isFirstCheckMode
                //内容1
                val tvTop = findView<TextView>(com.galmelix.cmsmobile.data.R.id.tv_title)
                // The title is built by matcherSearchTitle from the file name and the current
                // keyword; a null name or keyword is passed as an empty string.
                tvTop.text = MaterialUtils.matcherSearchTitle(
                    model.materialInfo.originalFilename ?: "",
                    mViewModel.keyWordStr.value ?: ""
                )
            }
            onChecked { position: Int, checked: Boolean, doAfter: Boolean ->
                val model = getModel<MaterialItemModel3>(position)
                // Folders can never stay checked: the check is undone at once, and the header is
                // not recounted.
                if (model.isFolder) {
                    model.checked = false
                    setChecked(position, false)
                    return@onChecked
                }
                //count操作
                model.checked = checked
                notifyItemChanged(position)
                //头部计数
                refreshHeadText()
            }
            onLongClick(R.id.layout_ele) {
                //选中和非选中的文件夹的长按无响应
                val model = getModel<MaterialItemModel3>(position)
                // Long-press does nothing on a folder, whether or not it is checked.
                if (model.isFolder) return@onLongClick

                //未开启批量
                if (mParentViewModel.isFirstCheckMode.value == false) {
                    //打开批量
                    mParentViewModel.isFirstCheckMode.value = true
                    // Must come after setting the flag. That write runs the observer at once, and
                    // the observer clears all checks, so this row is checked only after the clear.
                    checkedSwitch(modelPosition)
                }

            }
            onClick(R.id.layout_ele) {
                val model = getModel<MaterialItemModel3>(position)
                // In check mode a tap only toggles the check on non-folder rows and never opens
                // anything.
                if (mParentViewModel.isFirstCheckMode.value == true) {
                    //批量
                    if (model.isFolder) return@onClick
                    checkedSwitch(modelPosition)
                } else {
                    //非批量
                    val materialInfo = (_data as MaterialItemModel3).materialInfo
                    if (materialInfo.type == "FOLDER") {
                        val bundle = Bundle()
                        // folderType is a string; it is converted to Int here, while the test
                        // below compares it with the string "3".
                        materialInfo.folderType?.let {
                            bundle.putInt("FRAGMENT_CONTENT", it.toInt())
                        }
                        bundle.putString("FRAGMENT_CONTENT2", materialInfo.id)
                        bundle.putString(
                            "FRAGMENT_CONTENT3", materialInfo.originalFilename
                        )
                        if (materialInfo.folderType == "3") {
                            startContainerActivity(
                                MaterialVoiceListFragment::class.java.canonicalName,
                                bundle
                            )
                        } else {
                            startContainerActivity(
                                MaterialContainerFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                    } else {
                        if (materialInfo.type == "AUDIO") {
                            //音频， 在当前页自动播放
                            val model = getModel<MaterialItemModel3>(modelPosition)
                            // Reads the tapped row's state before the loop below resets every row
                            // to not playing.
                            val isPlaying = model.playing
                            //重置所有item
                            models?.forEachIndexed { _, m ->
                                if (m is MaterialItemModel3) {
                                    m.playing = false
                                    m.placeholderVoiceRes =
                                        com.galmelix.school_bu.common_work.R.drawable.ic_cms_upload_play
                                }
                            }
                            // For example, row A is playing and B is tapped: all rows reset, B was
                            // not playing, so B starts from position 0 and A shows the play icon
                            // again. Tapping A again only stops it.
                            if (isPlaying) {
                                //正在播放，点击停下
                                mPlayer.resetMediaPlayer()
                                model.playing = false
                                model.placeholderVoiceRes =
                                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_upload_play
                            } else {
                                mPlayer.resetMediaPlayer()
                                mPlayer.startPlayer(model.materialInfo.downloadUrl!!, 0)
                                model.playing = true
                                model.placeholderVoiceRes =
                                    com.galmelix.school_bu.common_work.R.drawable.ic_cms_upload_stop
                            }
                            // Several rows may have changed icons, so the whole list is redrawn.
                            notifyDataSetChanged()

                        } else {
                            //图片、文档，进行详情操作
                            val bizItem =
                                MaterialItemModel(false, getModel<MaterialItemModel3>().materialInfo)
                            PreviewFragment.launch(
                                this@MaterialListSearchFragment,
                                models,
                                bizItem
                            )
                        }

                    }
                }
            }
            onClick(R.id.iv_more) {
                // This single-row list only sets the popup's publish flag; the popup actions still
                // read the adapter's checked rows.
                val it = arrayListOf(getModel<MaterialItemModel3>())
                showPop(it)
            }
            // Redraws the row so its checkbox shows or hides with the mode.
            onToggle { position: Int, checked: Boolean, allChecked: Boolean ->
                notifyItemChanged(position)
            }
        }.models = arrayListOf()
        // Pull-to-refresh and load-more share one request path; the flag decides whether old
        // checks are cleared.
        mBinding.page.onRefresh {
            requestNetMaterialList(true)
        }.onLoadMore {
            requestNetMaterialList(false)
        }
    }

    override fun clickTop() {
    }

    override fun changeSelectAll(selectAll: Boolean) {
        mBinding.rv.bindingAdapter.checkedAll(selectAll)
    }

    override fun search(keyWordStr: String) {
        mViewModel.keyWordStr.value = keyWordStr
        // The keyword is stored first, so the refresh request reads the new value.
        mBinding.page.autoRefresh()
    }

    override fun isEmpty(): Boolean {
        // A null models list counts as empty.
        return mBinding.rv.bindingAdapter.models == null || mBinding.rv.bindingAdapter.models!!
            .isEmpty()
    }

    override fun onInvisible() {
        super.onInvisible()
        // Closes only the operation popup; onVisible reopens it.
        cancelPop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases playback so audio does not continue after the view is gone.
        mPlayer.resetMediaPlayer()
    }

    /**
     * 每一行的更多
     */
    fun showPop(models: List<MaterialItemModel3>) {
        // Closes any open popup before a new one is built.
        this.attachPopup?.dismiss()

        attachPopup = CmsPopupHelper.showMeaterialOperatePop(
            _mActivity,
            mBinding.viewBottom,
            publish = (!mViewModel.isCheckContainsFolder(models) && (models.isNotEmpty())),
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(type: String) {
                    when (type) {
                        //重命名
                        "rename" -> {
                            showRenamePopup()
                        }
                        //删除
                        "delete" -> {
                            showDeletePopup()
                        }
                        //发布
                        "publish" -> {
                            gotoProgramPublish()
                        }

                        "move" -> {
                            gotoMovePage()
                        }

                        else -> {
                        }
                    }
                }
            }, callback = object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    //退出批量模式
                    mParentViewModel.isFirstCheckMode.value = false
                    return false
                }
            })
    }

    private fun updatePop(items: List<MaterialItemModel3>) {
        // Only an open popup is updated; nothing is shown here.
        if (this.attachPopup?.isShow == true) {
            //是否包含文件夹
            val isContainFolder = mViewModel.isCheckContainsFolder(items)
            this.attachPopup?.publish?.set(!isContainFolder && items.isNotEmpty())
        }
    }

    fun gotoProgramPublish() {
        val models = mBinding.rv.bindingAdapter.checkedModels
        val selectContents = arrayListOf<CmsMaterialInfo>()
        var voice: CmsMaterialInfo? = null
        models.forEach {
            it as MaterialItemModel3
            // Every checked row is cast to MaterialItemModel3. Rows whose type result is 3 are
            // held as the single voice item, so with several of them only the last one is kept.
            // All other rows go into the content list.
            when (MaterialUtils.getTypeByExt(it.materialInfo.ext)) {
                1, 2 -> {
                    selectContents.add(it.materialInfo)
                }

                3 -> {
                    voice = it.materialInfo
                }

                else -> {
                    selectContents.add(it.materialInfo)
                }
            }
        }

        val bundle = Bundle()
        // Checked image, document, audio1 and audio2 give FRAGMENT_CONTENT = audio2 and
        // FRAGMENT_CONTENT3 = [image, document]; with no voice item the content list goes into
        // FRAGMENT_CONTENT.
        if (voice != null) {
            bundle.putSerializable("FRAGMENT_CONTENT", voice)
            bundle.putSerializable("FRAGMENT_CONTENT3", selectContents)
        } else {
            bundle.putSerializable("FRAGMENT_CONTENT", selectContents)
        }
        startContainerActivity(ProgramPublishFragment::class.java.canonicalName, bundle)

    }

    fun gotoMovePage(){
        val models = mBinding.rv.bindingAdapter.checkedModels
        val selectContents = arrayListOf<CmsMaterialInfo>()
        models.forEach {
            if (it is MaterialItemModel){
               // Each selected info has its folderId set to the parent's current folder before it
               // is passed to the move page; the change is made on the row objects themselves.
               it.materialInfo.folderId = mParentViewModel.folderId
                selectContents.add(it.materialInfo)
            }else if (it is MaterialItemModel3){
                it.materialInfo.folderId = mParentViewModel.folderId
                selectContents.add(it.materialInfo)
            }
        }
        val bundle = Bundle()
        // The move page also receives the parent's material type.
        bundle.putInt("FRAGMENT_CONTENT", mParentViewModel.materialType)
        bundle.putSerializable("FRAGMENT_CONTENT2", selectContents)
        startContainerActivity(FolderMoveListFragment::class.java.canonicalName,bundle)
    }

}
