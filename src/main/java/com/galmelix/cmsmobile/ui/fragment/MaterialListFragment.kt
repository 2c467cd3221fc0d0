/*
 * Shows a paged three-column grid of materials for one content type or one folder, and lets the
 * user open folders, preview files, play voice items, create folders, and select rows to rename or
 * delete. Rows are loaded through httpViewModel and converted into voice, placeholder or ordinary
 * material models. Selection mode lives in mViewModel.isCheckMode, and checkModel switches it
 * together with the adapter's toggle mode, the back icon and the bottom operation popup. The back
 * key, the popup's back callback and the list's click handlers all read that flag. Refreshes,
 * upload notifications and successful deletes all reload through requestNetGetMaterialPageList.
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
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.upload.BoeUploadManager
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSearchV2ViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BasePopupView
import java.util.ArrayList
import unnamed.CheckableItemBinding
import unnamed.CmsPopupHelper
import unnamed.DefaultItem
import unnamed.FragmentMaterialListBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialItemModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.VoiceItemModel
import unnamed.clickWithThrottle
import unnamed.getString
import unnamed.showCmsError
import unnamed.showStopped

/**
 * popupView and operatePopup each hold at most one open dialog, and the old one is closed or
 * reused before a new one is shown.
 */
class MaterialListFragment : MyBaseDatabindingFragment<FragmentMaterialListBinding, FragmentMaterialListViewModel>() {
    /**
     * The bottom rename/delete popup shown while at least one row is checked. It is null when none
     * exists, which is how showPop decides between creating a popup and updating the current one.
     */
    private var operatePopup: MeaterialOperateAttachPopup? = null
    private val httpViewModel: HttpMaterialListViewModel by viewModels()
    /**
     * Read from the arguments in initData. It chooses the default title, whether permission is
     * granted and the type of new folders. It is null until initData runs.
     */
    private var contentType: Int? = null
    /**
     * Null or empty means the top level of the content type rather than a folder inside it, and
     * only then is the title derived from contentType.
     */
    private var folderId: String? = null
    private var title: String? = null
    /**
     * The single input or confirm dialog currently open. dismissPopup closes it and sets it back
     * to null.
     */
    private var popupView: BasePopupView? = null

    /**
     * Holder of the voice item currently playing (playingVoiceModel), used to reset its row when
     * another one starts, as long as the holder has not been recycled for another row.
     */
    private var playingVoiceViewHolder: BindingAdapter.BindingViewHolder? = null
    /**
     * The voice model whose playing flag was last set to true. It is kept so that starting another
     * item can stop this one.
     */
    private var playingVoiceModel: VoiceItemModel? = null

    /**
     * Lets other code replace the remembered holder, for example clearing it with null.
     */
    fun setPlayingVoiceViewHolder(playingVoiceViewHolder: BindingAdapter.BindingViewHolder?) {
        this.playingVoiceViewHolder = playingVoiceViewHolder
    }

    fun getPlayingVoiceViewHolder(): BindingAdapter.BindingViewHolder? {
        return playingVoiceViewHolder
    }

    override fun getLayoutId(): Int = R.layout.fragment_material_list

    /**
     * Reads the three arguments and derives a title only when no folder ID was passed. It then
     * starts the first load through autoRefresh, which fires the onRefresh handler registered in
     * initViews. For example, contentType 1 with no folder gets the picture title, while 6 or 8
     * fall to else and keep the passed title. Nothing runs if arguments is null.
     */
    override fun initData() {
        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing type is handled as the video
            // type.
            contentType = it.getInt("FRAGMENT_CONTENT")
            folderId = it.getString("FRAGMENT_CONTENT2")//文件夹ID
            title = it.getString("FRAGMENT_CONTENT3")//文件名称

            if (folderId.isNullOrEmpty()) {
                title = when (contentType) {
                    0 -> getString(R.string.tab_video)
                    1 -> getString(R.string.dialogview_picture)
                    2 -> getString(R.string.PCT_txt)
                    3 -> getString(R.string.Web_txt)
                    4 -> getString(R.string.Office_txt)
                    5 -> getString(R.string.Audio_txt)
                    7 -> getString(R.string.Other_txt)
                    9 -> getString(R.string.groupMapList_equipMap)
                    10 -> getString(R.string.dialogview_defaultPic)
                    else -> title
                }
            }

            // Types 4, 5 and 7 leave hasPermission as the view model set it. Every other value,
            // including null, sets it to true.
            if (contentType != 4 && contentType != 5 && contentType != 7) {
                //只有office  voice file三个类型没有用户设置权限
                mViewModel.hasPermission.value = true
            }

            mBinding.title.setText(title)
            mBinding.page.autoRefresh()
        }
    }

    /**
     * In check mode the back press only leaves selection mode and is consumed. Otherwise the
     * default handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        mLogger.debug("onBackPressedSupport")

        if (mViewModel.isCheckMode.value) {
            checkModel(false)
            return true
        }

        return super.onBackPressedSupport()
    }

    override fun initListener() {
        // The search screen receives the same three keys that initData reads, with a search type
        // in place of the content type and 0 when contentType is null.
        mBinding.tvSearch.clickWithThrottle {
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_CONTENT", FragmentSearchV2ViewModel.SearchTypeEnum.MATERIAL)
            bundle.putString("FRAGMENT_CONTENT2", folderId)
            bundle.putInt("FRAGMENT_CONTENT3", contentType ?: 0)
            startContainerActivity(SearchV2Fragment::class.java.canonicalName, bundle)
        }

        //上传
        BoeUploadManager.also {
            // Both upload notifications reload from the first page. They are observed with the
            // fragment itself as owner, not viewLifecycleOwner.
            it.notifyItem.observe(this) {
                requestNetGetMaterialPageList(true)
            }
            it.notifyDeleteItem.observe(this) {
                requestNetGetMaterialPageList(true)
            }
        }

        // Pull-to-refresh is turned off while rows can be checked, so a pull cannot replace the
        // models during a selection.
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
        // With change animations off, the many notifyItemChanged calls on check and play redraw
        // rows in place instead of cross-fading them.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mBinding.rv.grid(3).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<MaterialItemModel>(R.layout.item_material_frolder)
            addType<VoiceItemModel>(R.layout.item_material_voice)
            addType<DefaultItem>(R.layout.item_material_frolder_nocheck)

            // Hands each checkable row the shared isCheckMode value, so its layout can follow the
            // mode as it changes.
            onBind {
                // DefaultItem also matches MaterialItemModel but uses item_material_frolder_nocheck, whose binding
                // has no checkMode, so it is excluded.
                if (this._data is VoiceItemModel) {
                    getBinding<ItemVideoMaterialBinding>().checkMode = mViewModel.isCheckMode
                } else if (this._data is MaterialItemModel && this._data !is DefaultItem) { // 是checkable类型
                    getBinding<CheckableItemBinding>().checkMode = mViewModel.isCheckMode
                }
            }

            // Only these two layouts take part in selection; the DefaultItem entry can never be
            // checked.
            setCheckableType(
                R.layout.item_material_frolder,
                R.layout.item_material_voice
            )
            // Copies the adapter's check state into the row model's checked flag and redraws that
            // row. It then updates the select-all label, the title with the checked count, and the
            // bottom popup. Example: checking a second row gives a count of 2, so showPop(false)
            // keeps the popup but turns rename off. Unchecking the last row gives 0 and closes it.
            onChecked { position, checked, allChecked ->
                if (this.models?.get(position) is VoiceItemModel) {
                    (this.getModel<VoiceItemModel>(position)).checked = checked
                } else if (this.models?.get(position) is MaterialItemModel) {
                    (this.getModel<MaterialItemModel>(position)).checked = checked
                }
                notifyItemChanged(position)

                mLogger.debug("position = $position,  isChecked = $checked,  isAllChecked = $allChecked")

                // The label switches to cancel-select-all only once every checkable row is
                // checked.
                if (this.isCheckedAll()) {
                    mBinding.tvOpt.text = IBaseApp.instance.getString(R.string.content_cancel_check_all)
                } else {
                    mBinding.tvOpt.text = IBaseApp.instance.getString(R.string.content_check_all)
                }

                mBinding.title.text = String.format(getString(R.string.content_meaterial_title2),
                    this.checkedCount)
                // 如果一个都没有选中，则不显示
                if (this.checkedCount > 0) {
                    // Rename is offered only when exactly one row is checked.
                    showPop(this.checkedCount == 1)
                } else {
                    cancelPop()
                }
            }
            // A long press outside check mode enters it and checks the pressed row in one step.
            // Inside check mode a long press does nothing.
            onLongClick(R.id.cbMaterialChecked) {
                // Rows flagged isDefault never start selection.
                if (this@setup.getModel<MaterialItemModel>(layoutPosition).isDefault) return@onLongClick

                if (!mViewModel.isCheckMode.value) {
                    checkModel(true)
                    this@setup.checkedSwitch(layoutPosition)
                }
            }

            onClick(R.id.cbMaterialChecked) {
                var model = getRealModel(_data)

                //如果是编辑模式，直接点击item，item change
                if (mViewModel.isCheckMode.value) {
                    // ID "0" marks the placeholder row built in requestNetGetMaterialPageList, and
                    // it can never be checked.
                    if (model?.id == "0") {
                        return@onClick
                    }
                    this@setup.checkedSwitch(layoutPosition)
                } else {
                    // A folder opens a nested screen with the same argument keys initData reads:
                    // the content type, the folder ID, and the original filename, falling back to
                    // filename.
                    if (model?.type == "FOLDER") {    //文件夹
                        val bundle = Bundle()
                        contentType?.let {
                            bundle.putInt("FRAGMENT_CONTENT", it)
                        }
                        bundle.putString("FRAGMENT_CONTENT2", model.id)
                        bundle.putString("FRAGMENT_CONTENT3",
                            model.originalFilename
                                ?: model.filename)
                        // Folders whose folderType is "3" open the voice list screen. All others
                        // open the general container.
                        if (model.folderType == "3") {//语音的文件夹
                            startContainerActivity(MaterialVoiceListFragment::class.java.canonicalName, bundle)
                        } else {
                            startContainerActivity(MaterialContainerFragment::class.java.canonicalName, bundle)
                        }
                    } else if (_data is VoiceItemModel) {
                        val materialItemModel = getModel<VoiceItemModel>()
                        // The flag is flipped first, so true here means this tap starts playback
                        // and false means it stops it.
                        materialItemModel.playing = !materialItemModel.playing
                        val viewBinding = getBinding<ItemVideoMaterialBinding>()
                        if (materialItemModel.playing) {
                            //当前素材需要播放。如果前面有在播放，将其停止播放
                            playingVoiceModel?.let { playVoiceModel ->
                                // The same item is not reset here; pressing it again flips
                                // playing to false and takes the stop branch. Another item's row
                                // is reset through the remembered holder only while that holder
                                // still shows it; otherwise its flag is cleared and its row redrawn.
                                val holder = playingVoiceViewHolder
                                if (holder != null && holder != this && holder._data === playVoiceModel) {
                                    val playVoiceBinding = holder.getBinding<ItemVideoMaterialBinding>()

                                    // Puts the previous row back in its idle look: play icon,
                                    // trimmed name, title color and end ellipsis. Its model is
                                    // then marked as not playing.
                                    playVoiceBinding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                                    playVoiceBinding.tvName.setText(playVoiceBinding.tvName.text.toString().trim())
                                    playVoiceBinding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                                    playVoiceBinding.tvName.ellipsize = TextUtils.TruncateAt.END
                                    playVoiceModel.playing = false
                                    this@setup.notifyItemChanged(holder.layoutPosition)
                                } else if (playVoiceModel !== materialItemModel) {
                                    this@setup.showStopped(playVoiceModel)
                                }
                            }

                            // Remembers this model and holder, so the next start can reset them.
                            playingVoiceModel = materialItemModel
                            playingVoiceViewHolder = this

                            viewBinding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_stop)
                            // The name is repeated with padding to make the text longer, because a
                            // TextView marquee only scrolls text wider than its view.
                            viewBinding.tvName.setText(viewBinding.tvName.text.toString() + "     " + viewBinding.tvName.text + "    ")
                            viewBinding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.bg_color_primary))
                            viewBinding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                            viewBinding.tvName.isFocusable = true//必须为true，否则不会走滚动
                            viewBinding.tvName.marqueeRepeatLimit = -1//-1无限滚动，其他次数后会停止滚动
                        } else {
                            //当前需要停止播放
                            viewBinding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                            // Trimming removes the trailing spaces added when playback started.
                            viewBinding.tvName.setText(viewBinding.tvName.text.toString().trim())
                            viewBinding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                            viewBinding.tvName.ellipsize = TextUtils.TruncateAt.END
                        }

                        // Redraws the tapped row, which also runs onBind again for it.
                        this@setup.notifyItemChanged(layoutPosition)
                    } else if (_data is MaterialItemModel) {

                        // Shows a wait toast, then opens the preview with the whole model list and
                        // the tapped model.
                        toast(IBaseApp.instance.getString(R.string.please_wait))
                        //预览图片
                        PreviewFragment.launch(this@MaterialListFragment, this@setup.models, getModel<MaterialItemModel>())

                    }
                }
            }

            // Runs per position when the adapter's toggle mode is switched through toggle() in
            // checkModel. On leaving toggle mode it clears the model's checked flag. When the
            // third argument is also true, it clears checkedPosition and restores the select-all
            // label and the plain title.
            onToggle { position, toggleMode, hasChecked ->
                if (!toggleMode) {
                    if (this.models?.get(position) is MaterialItemModel) {
                        (this.getModel<MaterialItemModel>(position)).checked = false
                        mLogger.debug("model checked false ${(this.getModel<MaterialItemModel>(position)).materialInfo.filename}")
                    } else if (this.models?.get(position) is VoiceItemModel) {
                        (this.getModel<VoiceItemModel>(position)).checked = false
                        mLogger.debug("model checked false ${(this.getModel<VoiceItemModel>(position)).materialInfo.filename}")
                    }
                }

                notifyItemChanged(position)

                if (!toggleMode && hasChecked) {
                    // Emptying the adapter's checked positions stops stale positions from carrying
                    // into the next selection or into showRenamePopup.
                    checkedPosition.clear()
                    mBinding.tvOpt.text = IBaseApp.instance.getString(R.string.content_select_all)
                    mBinding.title.text = title
                } else {
                    mBinding.tvOpt.text = IBaseApp.instance.getString(R.string.content_check_all)
                }
            }

        }

        // A refresh reloads from the start and a load-more appends the next page. isRefresh tells
        // the request which case it is.
        mBinding.page.onRefresh {
            requestNetGetMaterialPageList(true)
        }.onLoadMore {
            requestNetGetMaterialPageList(false)
        }

        //全选
        mBinding.tvOpt.clickWithThrottle {
            val pageAdapter = mBinding.rv.bindingAdapter
            if (mViewModel.isCheckMode.value) {
                pageAdapter.checkedAll(!pageAdapter.isCheckedAll())
            } else {
                checkModel(true)
            }
        }

        // Shows the close icon in check mode, where it leaves selection mode; otherwise it
        // finishes the hosting activity.
        mBinding.ivBack.clickWithThrottle {
            if (mViewModel.isCheckMode.value) {
                checkModel(false)
            } else {
                thisActivity.finish()
            }
        }

        mBinding.ivEdit.clickWithThrottle {
            //选择模式
            checkModel(true)
        }

        //新建文件夹
        mBinding.ivUpload.clickWithThrottle {
            showCreateFolderPopup()
        }
    }

    /**
     * 请求网络获取某个目录下的文件列表
     */
    private fun requestNetGetMaterialPageList(isRefresh: Boolean) {
        httpViewModel.requestNetGetMaterialPageList(
            isRefresh,
            materialType = contentType,
            folderId = folderId,
            materialCreateType = "2",
        ).observe(viewLifecycleOwner) { resp ->
            if (resp.isSuccess) {
                if (isRefresh) {
                    mBinding.rv.bindingAdapter.clearHeader()//清空所有头
                    // The old models are cleared first, so the new first page does not add to the
                    // rows of the previous load.
                    mBinding.rv.bindingAdapter.models = arrayListOf()
                    mBinding.page.addData(data = resp.listData.run {
                        val list = ArrayList<Any>()
                        for (model in this) {
                            //模型转化到视图
                            if (MaterialUtils.getTypeByExt((model as CmsMaterialInfo).ext) == 3) {
                                list.add(VoiceItemModel(false, model))
                            } else {
                                if (model.id == "0") {//默认返回新建文件夹
                                    list.add(DefaultItem(false, model))
                                } else {
                                    list.add(MaterialItemModel(false, model))
                                }
                            }
                        }
                        list
                    })
                } else {
                    mBinding.rv.bindingAdapter.addModels(resp.listData.run {
                        val list = ArrayList<Any>()
                        for (model in this) {
                            if (MaterialUtils.getTypeByExt((model as CmsMaterialInfo).ext) == 3) {
                                list.add(VoiceItemModel(false, model))
                            } else {
                                if (model.id == "0") {//默认返回新建文件夹
                                    list.add(DefaultItem(false, model))
                                } else {
                                    list.add(MaterialItemModel(false, model))
                                }
                            }
                        }
                        list
                    })
                }
            } else {
                if (isRefresh) {
                    //展示错误页面
                    mBinding.page.showCmsError(resp.errCode, resp.errMessage)
                }
            }

            //上拉下拉状态设置
            mBinding.page.finish(resp.isSuccess, resp.hasMore)
        }
    }

    /**
     * Closes any open dialog and opens an input dialog with empty initial text and 64 passed as
     * its limit. Empty input shows a toast and keeps the dialog open. Otherwise the folder is
     * requested, and on success it is inserted at the top of the list.
     */
    private fun showCreateFolderPopup() {
        dismissPopup()
        //新建文件夹
        popupView = CmsPopupHelper.showCommonInputPop(
            _mActivity,
            getString(R.string.cms_kt_266),
            getString(R.string.cms_kt_267),
            "",
            getString(R.string.input_directory_name),
            64,
            { inputStr ->
                if (inputStr.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.cms_kt_267))
                } else {
                    dismissPopup()

                    // The folder type sent is derived from contentType through
                    // MaterialUtils.getFolderType.
                    httpViewModel.requestNetCreateFolder(inputStr, MaterialUtils.getFolderType(contentType!!)).observe(
                        viewLifecycleOwner
                    ) {
                        if (it.isSuccess) {
                            (it.data as CmsMaterialInfo?).let { materialInfo ->
                                if (materialInfo != null) {
                                    // The returned object is filled in to look like a listed
                                    // folder. Both name fields come from folderName, type is
                                    // "FOLDER" so a tap opens it, and the count starts at "0".
                                    materialInfo.filename = materialInfo.folderName
                                    materialInfo.originalFilename = materialInfo.folderName
                                    materialInfo.type = "FOLDER"
                                    materialInfo.materialType = 6
                                    materialInfo.materialCount = "0"
                                    // The current content type as text, for example 5 gives "5".
                                    materialInfo.folderType = contentType.toString()
                                    (mBinding.rv.bindingAdapter.models as ArrayList<Any?>).add(0, MaterialItemModel(false, materialInfo))
                                    mBinding.rv.bindingAdapter.notifyDataSetChanged()
                                    // Replaces an error or empty page left by an earlier load, so
                                    // the new row becomes visible.
                                    mBinding.page.showContent(false)//展示正常
                                }
                            }
                        }
                    }
                }
            }
        )

    }


    /**
     * 底部操作菜单
     */
    fun showPop(rename: Boolean) {
        // An existing popup is never recreated. If it is showing, only its rename flag is updated;
        // if not, nothing changes.
        operatePopup?.let {
            if (it.isShow) {
                it.rename.set(rename)
            }
            return
        }

        // The popup is anchored to viewBottom with delete always enabled. Its listener maps the
        // "delete" and "rename" strings to the two dialogs.
        operatePopup = CmsPopupHelper.showMeaterialOperatePop(
            _mActivity,
            mBinding.viewBottom,
            rename = rename,
            delete = true,
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(data: String) {
                    if (data == "delete") {//删除
                        showDeletePopup()
                    } else if (data == "rename") {
                        showRenamePopup()
                    }
                }
            },
            callback = object : SimpleCallback() {
                // Back pressed inside the popup leaves check mode and is consumed, matching
                // onBackPressedSupport.
                override fun onBackPressed(view: BasePopupView): Boolean {
                    if (mViewModel.isCheckMode.value) {
                        checkModel(false)
                        return true
                    }
                    return false
                }
            }
        )
    }

    fun cancelPop() {
        operatePopup?.let {
            it.dismiss()
        }
        // Cleared even when already null, so the next showPop builds a new popup.
        operatePopup = null
    }

    //重命名
    private fun showRenamePopup() {
        //显示重命名弹框
        val pageAdapter = mBinding.rv.bindingAdapter
        // The adapter's checked positions. Only the first one is used, which matches showPop
        // offering rename for a single checked row.
        val checkedPosition = pageAdapter.checkedPosition

        if (checkedPosition.size > 0) {
            val model = pageAdapter.getModel<Any>(
                checkedPosition.get(0))
            // The checked row is expected to be either a MaterialItemModel or a VoiceItemModel.
            var materialInfo = (if (model is MaterialItemModel) model else model as VoiceItemModel).materialInfo

            dismissPopup()
            popupView = CmsPopupHelper.showCommonInputPop(
                _mActivity,
                getString(R.string.cms_kt_234),
                getString(R.string.cms_kt_235),
                materialInfo.originalFilename,
                null,
                64,
                { inputStr ->
                    if (inputStr.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.cms_kt_235))
                    } else {
                        dismissPopup()
                        // A null ID or code is sent as an empty string, and materialType is sent
                        // as text.
                        var data = httpViewModel.requestNetRenameFile(
                            inputStr, materialInfo.id ?: "", materialInfo.code ?: "",
                            materialInfo.materialType.toString())
                        data.observe(viewLifecycleOwner) {
                            if (it.isSuccess && it.data == true) {
                                //更新列表数据
                                materialInfo.filename = inputStr
                                materialInfo.originalFilename = inputStr
                                checkModel(false)
                                ToastUtils.showShort(getString(R.string.mid_txt_7))
                            } else {
                                ToastUtils.showShort(it.errorMsg ?: getString(R.string.cms_kt_237))
                            }
                        }
                    }
                }
            )
        }
    }

    private fun showDeletePopup() {
        //显示删除弹框
        val pageAdapter = mBinding.rv.bindingAdapter
        // Builds one request per checked material or voice row, with the ID parsed as an integer,
        // "0" when it is null, plus its material type.
        var models = pageAdapter.getCheckedModels<Any>()
        if (models.size > 0) {
            val list = ArrayList<CmsBatchDelRequest>()
            models.forEach {
                if (it is MaterialItemModel) {
                    val materialId = Integer.parseInt(it.materialInfo.id ?: "0")
                    list.add(CmsBatchDelRequest(materialId, it.materialInfo.materialType))
                } else if (it is VoiceItemModel) {
                    val materialId = Integer.parseInt(it.materialInfo.id ?: "0")
                    list.add(CmsBatchDelRequest(materialId, it.materialInfo.materialType))
                }
            }

            dismissPopup()
            //删除
            popupView = XPopup.Builder(activity)
                .autoDismiss(false)
                .asConfirm(
                    String.format(getString(R.string.cms_kt_238_2), list.size),
                    getString(R.string.meaterial_delete_file_pop_del_titile),
                ) {
                    dismissPopup()
                    httpViewModel.requestNetBatchDelFolderAndMaterial(list).observe(viewLifecycleOwner) {
                        if (it.isSuccess) {
                            checkModel(false)
                            // After a successful delete, the list reloads through onRefresh after
                            // a 180 ms delay.
                            mBinding.page.autoRefresh(180)
                        } else {
                            ToastUtils.showShort(it.errorMsg ?: getString(R.string.cms_kt_240))
                        }
                    }
                }.show()

        }
    }

    /**
     * 获取关联数据
     */
    fun getRealModel(data: Any): CmsMaterialInfo? {
        var model: CmsMaterialInfo? = null
        if (data is VoiceItemModel) {
            model = data.materialInfo
        } else if (data is MaterialItemModel) {
            model = data.materialInfo
        }
        return model
    }

    //切换操作模式
    fun checkModel(enableCheckMode: Boolean) {
        // Order matters here. The icon and flag change first, then toggle() flips the adapter's
        // mode rather than setting it. The flag and the adapter stay in step only when the
        // argument differs from the current mode.
        ivBackIcon(enableCheckMode)
        mViewModel.isCheckMode.value = enableCheckMode//根据这个判断拦截返回
        mBinding.rv.bindingAdapter.toggle()

        if (!enableCheckMode) {
            // Leaving check mode also closes the bottom popup. Entering it leaves showing the
            // popup to onChecked.
            cancelPop()
        }
    }

    fun ivBackIcon(isClose: Boolean) {
        // true shows the close icon used in check mode, and false shows the back arrow.
        mBinding.ivBack.setImageResource(if (isClose) com.galmelix.school_bu.common_work.R.drawable.ic_cms_close else com.galmelix.school_bu.common_work.R.drawable.ic_cms_back)
    }

    /**
     * Dismisses the dialog only if it is showing, but clears the reference whenever one is held.
     */
    private fun dismissPopup() {
        popupView?.let {
            if (it.isShow) {
                it.dismiss()
            }
            popupView = null
        }
    }
}
