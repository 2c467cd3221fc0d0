package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.ui.dialog.MeaterialOperateAttachPopup
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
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
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.showCmsError

/**
 * 公共素材搜索: the content page of SearchV2Fragment for PUBLIC_MATERIAL. It searches the art
 * products by name within the category the public library passed as folderId; results are
 * previewed, audio plays in place, and the chosen ones are published.
 */
class MaterialListPublicSearchFragment :
    MyBaseDatabindingFragment<FragmentMaterialListSearchBinding, FragmentMaterialListSearchViewModel>(),
    ListSearchCallback {
    private val httpViewModel: HttpLevelCategoryViewModel by viewModels()

    internal val mParentViewModel: FragmentSearchV2ViewModel by viewModels({ requireParentFragment() })

    internal val mPlayer: VoicePlayer by lazy { VoicePlayer(MediaPlayer()) }

    private var attachPopup: MeaterialOperateAttachPopup? = null

    /**
     * The rows the operate popup was opened for: the checked rows in batch mode, or the row whose
     * "more" was tapped.
     */
    private var popModels: List<MaterialItemModel3> = listOf()

    override fun getLayoutId() = R.layout.fragment_material_list_search

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.vm = mViewModel
        mBinding.rv.linear().setup {
            addType<MaterialItemModel3>(R.layout.item_material_list_search)
            //不可用的资料
            addType<MaterialViewModel>(R.layout.item_material_list_search_nocheck)
            setCheckableType(R.layout.item_material_list_search)
            onBind {
                val model = getModel<MaterialItemModel3>()
                model.checkMode = mParentViewModel.isFirstCheckMode
                findView<TextView>(com.galmelix.cmsmobile.data.R.id.tv_title).text = MaterialUtils.matcherSearchTitle(
                    model.materialInfo.originalFilename ?: "",
                    mViewModel.keyWordStr.value
                )
            }
            onChecked { position, checked, _ ->
                getModel<MaterialItemModel3>(position).checked = checked
                notifyItemChanged(position)
                refreshHeadText()
            }
            onLongClick(R.id.layout_ele) {
                if (!mParentViewModel.isFirstCheckMode.value) {
                    // Turning batch mode on clears every check first, then this row is checked.
                    mParentViewModel.isFirstCheckMode.value = true
                    checkedSwitch(layoutPosition)
                }
            }
            onClick(R.id.layout_ele) {
                if (mParentViewModel.isFirstCheckMode.value) {
                    checkedSwitch(layoutPosition)
                    return@onClick
                }
                val model = getModel<MaterialItemModel3>()
                if (model.materialInfo.type == "AUDIO") {
                    //音频， 在当前页播放或停止
                    val wasPlaying = model.playing
                    models?.forEach {
                        if (it is MaterialItemModel3) {
                            it.playing = false
                            it.placeholderVoiceRes = com.galmelix.school_bu.common_work.R.drawable.ic_cms_upload_play
                        }
                    }
                    mPlayer.resetMediaPlayer()
                    if (!wasPlaying) {
                        mPlayer.startPlayer(model.materialInfo.downloadUrl ?: "", 0)
                        model.playing = true
                        model.placeholderVoiceRes = com.galmelix.school_bu.common_work.R.drawable.ic_cms_upload_stop
                    }
                    notifyDataSetChanged()
                } else {
                    //图片、视频、文档：预览
                    PreviewFragment.launch(this@MaterialListPublicSearchFragment, models, MaterialItemModel(false, model.materialInfo))
                }
            }
            onClick(R.id.iv_more) {
                showPop(arrayListOf(getModel<MaterialItemModel3>()))
            }
            onToggle { position, _, _ ->
                notifyItemChanged(position)
            }
        }.models = arrayListOf()

        mBinding.page.onRefresh {
            requestNetList(true)
        }.onLoadMore {
            requestNetList(false)
        }
    }

    override fun initListener() {
        // Entering or leaving batch mode starts with nothing checked.
        mParentViewModel.isFirstCheckMode.observe(this) {
            mBinding.rv.bindingAdapter.checkedAll(false)
            mBinding.rv.bindingAdapter.toggle(it)
            if (it) {
                showPop(mBinding.rv.bindingAdapter.getCheckedModels())
            } else {
                cancelPop()
            }
            if (isVisible) {
                mParentViewModel.isCurrentCheckMode.value = it
            }
        }
    }

    /**
     * The folder id is the category the public library was showing; empty or "0" searches them all.
     */
    private fun requestNetList(isRefresh: Boolean) {
        val categoryId = mParentViewModel.folderId.takeIf { it.isNotEmpty() && it != "0" }
        httpViewModel.requestNetGetArtProductsPageList(
            isRefresh,
            categoryId = categoryId,
            name = mViewModel.keyWordStr.value.ifEmpty { null }
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                if (isRefresh) mBinding.rv.bindingAdapter.checkedPosition.clear()
                mBinding.page.addData(it.listData.map { info ->
                    val status = info.transferStatus?.name
                    if (MaterialUtils.isDocument(info.type) && (status == MaterialTransferStatusEnum.DOING.name
                                || status == MaterialTransferStatusEnum.INIT.name || status == MaterialTransferStatusEnum.TRANSFER_FAIL.name)) {
                        MaterialViewModel(false, info)
                    } else {
                        MaterialItemModel3(false, info)
                    }
                })
            } else if (isRefresh) {
                mBinding.page.showCmsError(it.errCode, it.errMessage)
            }
            mBinding.page.finish(it.isSuccess, it.hasMore)
            refreshHeadText()
        }
    }

    fun refreshHeadText() {
        val adapter = mBinding.rv.bindingAdapter
        mParentViewModel.mFirstSelectCount.value = adapter.checkedCount to adapter.isCheckedAll()
        if (attachPopup?.isShow == true && mParentViewModel.isFirstCheckMode.value) {
            popModels = adapter.getCheckedModels()
            attachPopup?.publish?.set(popModels.isNotEmpty())
        }
    }

    /**
     * Public materials can only be published from here.
     */
    fun showPop(models: List<MaterialItemModel3>) {
        attachPopup?.dismiss()
        popModels = models
        attachPopup = CmsPopupHelper.showMeaterialOperatePop(
            _mActivity,
            mBinding.viewBottom,
            publish = models.isNotEmpty(),
            listener = object : MeaterialOperateAttachPopup.OperateClickListener {
                override fun onClick(type: String) {
                    if (type == "publish") {
                        gotoProgramPublish()
                    }
                }
            },
            callback = object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    //退出批量模式
                    mParentViewModel.isFirstCheckMode.value = false
                    return false
                }
            })
    }

    private fun cancelPop() {
        attachPopup?.dismiss()
        attachPopup = null
    }

    /**
     * As in the material search: an audio goes under FRAGMENT_CONTENT with the rest under
     * FRAGMENT_CONTENT3; otherwise FRAGMENT_CONTENT holds the list.
     */
    fun gotoProgramPublish() {
        val selectContents = arrayListOf<CmsMaterialInfo>()
        var voice: CmsMaterialInfo? = null
        popModels.forEach {
            if (MaterialUtils.getTypeByExt(it.materialInfo.ext) == 3) {
                voice = it.materialInfo
            } else {
                selectContents.add(it.materialInfo)
            }
        }
        val bundle = Bundle()
        if (voice != null) {
            bundle.putSerializable("FRAGMENT_CONTENT", voice)
            bundle.putSerializable("FRAGMENT_CONTENT3", selectContents)
        } else {
            bundle.putSerializable("FRAGMENT_CONTENT", selectContents)
        }
        startContainerActivity(ProgramPublishFragment::class.java.canonicalName, bundle)
    }

    override fun onVisible() {
        super.onVisible()
        refreshHeadText()
        mParentViewModel.isCurrentCheckMode.value = mParentViewModel.isFirstCheckMode.value
        if (mParentViewModel.isFirstCheckMode.value) {
            showPop(mBinding.rv.bindingAdapter.getCheckedModels())
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        cancelPop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPlayer.resetMediaPlayer()
    }

    override fun clickTop() {
    }

    override fun changeSelectAll(selectAll: Boolean) {
        mBinding.rv.bindingAdapter.checkedAll(selectAll)
    }

    override fun search(keyWordStr: String) {
        mViewModel.keyWordStr.value = keyWordStr
        mBinding.page.autoRefresh()
    }

    override fun isEmpty(): Boolean = mBinding.rv.bindingAdapter.models.isNullOrEmpty()
}
