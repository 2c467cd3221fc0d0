/*
 * Lets the user pick materials from a paged, server-backed list and hands the chosen
 * CmsMaterialInfo objects back as a fragment result. The arguments bundle sets the material type,
 * folder, tip text, selection cap and GIF filter. The page's refresh and load-more handlers fetch
 * through HttpMaterialListViewModel and wrap each entry as a checkable material row, a
 * non-checkable document row or, only when the type is 3, a voice row. Check state lives in the
 * BindingAdapter and is copied into each model's checked flag and into mViewModel.isSelectAll,
 * whose observer redraws the select-all label and count. All voice rows share one VoicePlayer, and
 * the playingVoice fields let a new tap, onPause or onInvisible stop the previous clip and reset
 * its row.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.utils.InputMethodManagerUtils
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.event.SelectEvent
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectMaterialViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FragmentSelectMaterialBinding
import unnamed.ItemMaterialBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialInfoModel
import unnamed.MaterialItemModel
import unnamed.ScreenMetrics
import unnamed.VoiceItemModel
import unnamed.clickWithThrottle
import unnamed.getString
import unnamed.showCmsError
import unnamed.showStopped

class SelectMaterialFragment : MyBaseDatabindingFragment<FragmentSelectMaterialBinding, FragmentSelectMaterialViewModel>(){

    /**
     * Material type read from FRAGMENT_CONTENT and sent with every list request; 3 switches the
     * screen to single-choice voice selection, and types 0 to 5 and 7 have default tip strings.
     */
    private var fragmentType = 0
    //最大选中素材个数
    private var maxSelectCount = 0

    private var filterType = 0//为1时过滤GIF动图

    override fun getLayoutId() = R.layout.fragment_select_material

    override fun haveBus() = true

    /**
     * Fetches the material pages; addUIObserve in initViews connects its UI state to this
     * fragment.
     */
    private val httpViewModel: HttpMaterialListViewModel by viewModels()

    /**
     * One player shared by all voice rows, which is why starting a clip first stops the clip held
     * in playingVoiceModel.
     */
    private val mPlayer: VoicePlayer by lazy {
        VoicePlayer(MediaPlayer())
    }

    /**
     * Shown in tvCount until the count replaces it, and written back there by onToggle when check
     * mode ends with the third flag set.
     */
    private var tipText = ""

    /**
     * Passed as folderId to every page request; when it is empty, initData replaces the tip text
     * with a per-type default.
     */
    private var sourceId = ""

    /**
     * The row last started playing its voice (playingVoiceModel), or null before any; it may since
     * have been recycled for another row.
     */
    var playingVoiceViewHolder: BindingAdapter.BindingViewHolder? = null
    /**
     * Voice item last set playing; it is compared by identity with playingVoiceViewHolder._data to
     * tell whether that holder still shows it, and it stays set after the clip is stopped.
     */
    private var playingVoiceModel: VoiceItemModel? = null

    /**
     * Reads the arguments once; with no arguments the tip, the list layout and the first load are
     * all left untouched. FRAGMENT_CONTENT4 and FRAGMENT_CONTENT5 default to 0, which means no
     * selection cap and no GIF filtering.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            fragmentType = bundle.getInt("FRAGMENT_CONTENT")
            sourceId  = bundle.getString("FRAGMENT_CONTENT2","")
            tipText = bundle.getString("FRAGMENT_CONTENT3","")
            maxSelectCount = bundle.getInt("FRAGMENT_CONTENT4", 0)
            filterType = bundle.getInt("FRAGMENT_CONTENT5", 0)
            // A non-empty folder keeps the tip from FRAGMENT_CONTENT3, and so does any type
            // without a case here, such as 6.
            if (sourceId.isEmpty()) { // 设置默认文案
                when (fragmentType) {
                    0 -> tipText = getString(R.string.cms_kt_116)
                    1 -> tipText = getString(R.string.cms_kt_176)
                    2 -> tipText = getString(R.string.cms_kt_175)
                    3 -> tipText = getString(R.string.cms_kt_181)
                    4 -> tipText = getString(R.string.cms_kt_329)
                    5 -> tipText = getString(R.string.cms_kt_330)
                    7 -> tipText = getString(R.string.cms_kt_331)
                }
            }
            // 3：选择语音，单选网格列表
            if (fragmentType == 3) {
                // Voice picking hides the select-all button, so its checkedAll handler cannot be
                // tapped in this mode.
                mBinding.tvOpt.visibility = View.GONE
                mBinding.rv.grid(3).divider{
                    setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
                    orientation = DividerOrientation.GRID
                    includeVisible = true
                }
                // Single mode lets the adapter keep at most one voice checked at a time.
                mBinding.rv.bindingAdapter.singleMode = true
            }
            mBinding.tvCount.text = tipText
            // Runs the page's onRefresh handler, which requests the first page with the current
            // keyword and folder.
            mBinding.page.autoRefresh()
        }
    }



    override fun initListener() {
        // Only the search key is consumed; other editor actions return false so their default
        // handling still runs.
        mBinding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.keyWordStr.value
                mBinding.searchInput.clearFocus()
                InputMethodManagerUtils.hideInput(activity, mBinding.searchInput)
                // The search runs through the startSearch flag, whose observer below calls search
                // with the current keyword.
                mViewModel.startSearch.value = true
                return@OnEditorActionListener true
            }
            false
        })
        mViewModel.startSearch.observe(this) {
            if (it) search(mViewModel.keyWordStr.value)
        }
        // Redraws the labels whenever isSelectAll is set: true shows the deselect-all text, and
        // the count joins user_select, the checked number and the voice or generic unit, e.g. 2
        // checked voices give user_select, 2, select_audio_suffix.
        mViewModel.isSelectAll.observe(this){
            if (it) {
                mBinding.tvOpt.text = IBaseApp.getString(R.string.user_not_select_all)
            } else {
                mBinding.tvOpt.text = IBaseApp.getString(R.string.user_select_all)
            }
            val checkedCount =  mBinding.rv.bindingAdapter.checkedCount
            mBinding.tvCount.text = IBaseApp.getString(R.string.user_select) + checkedCount + (if(fragmentType == 3) IBaseApp.getString(R.string.select_audio_suffix) else IBaseApp.getString(R.string.user_unit))
            // isSelect records whether at least one row is checked.
            mViewModel.isSelect.value =  checkedCount > 0
        }
    }

    /**
     * Change animations are turned off so the frequent notifyItemChanged calls after check and
     * play changes redraw rows in place instead of fading.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        //关闭item更新动画
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        //尺寸
        val commonWidth = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / 2
        // commonWidth is one column's width: screen width less one divider and two side margins,
        // halved; e.g. 1080, 12 and 24 give (1080 - 12 - 48) / 2 = 510.
        mBinding.rv.staggered(2, StaggeredGridLayoutManager.VERTICAL).divider{
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
            startVisible = true
            endVisible = true
        }.setup {
            addType<MaterialItemModel>(R.layout.item_material_staggered)
            addType<MaterialInfoModel>(R.layout.item_material_staggered_nocheck)
            addType<VoiceItemModel>(R.layout.item_material_voice)
            // Only these two layouts take part in checking, so item_material_staggered_nocheck
            // rows are left out of checkedAll, checkedCount and getCheckedModels.
            setCheckableType(R.layout.item_material_staggered, R.layout.item_material_voice)
            onBind {
                // Checkable rows get the shared isCheckMode value so their check boxes follow the
                // mode; MaterialInfoModel rows are not given it.
                if (_data is VoiceItemModel){
                    getBinding<ItemVideoMaterialBinding>().checkMode = mViewModel.isCheckMode
                } else if (_data is MaterialItemModel && _data !is MaterialInfoModel) {
                    getBinding<ItemMaterialBinding>().checkMode = mViewModel.isCheckMode
                }
                // Voice rows exist only when fragmentType is 3, so returning here keeps the image
                // sizing and the MaterialItemModel cast below from meeting them; in type 3 the
                // non-audio rows skip sizing as well.
                if (fragmentType == 3) {
                    return@onBind
                }
                val iv = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val lp = iv.layoutParams
                val materialModel = getModel<MaterialItemModel>()
                val materialInfo = materialModel.materialInfo

                // The image height keeps the material's aspect ratio at column width; e.g.
                // 1000x500 at a width of 510 gives 510 / 1000 * 500 = 255. A zero width or height
                // falls back to a square.
                if (materialInfo.width != 0 && materialInfo.height != 0) {
                    lp.height =
                        (commonWidth * 1.0f / materialInfo.width * materialInfo.height).toInt()
                } else {
                    lp.height = commonWidth
                }
                iv.layoutParams = lp

                // 2：视频
                val materialType = MaterialUtils.getTypeByExt(materialInfo.ext)
                //加载最终大图的图片
                if (materialType == 2 &&
                    !materialInfo.previewUrl.isNullOrEmpty()
                ) {
                    // showUrl is rewritten on every bind: a video prefers previewUrl, then
                    // thumbStoreId; otherwise a storeId is cropped to the column width.
                    materialInfo.showUrl = materialInfo.previewUrl
                    //加载小缩略图的图片
                } else if (materialType == 2 &&
                    !materialInfo.thumbStoreId.isNullOrEmpty()
                ) {
                    materialInfo.showUrl = materialInfo.thumbStoreId
                } else if (!materialInfo.storeId.isNullOrEmpty()) {
                    materialInfo.showUrl = MaterialUtils.cropImage(
                        materialInfo.storeId,
                        materialType, commonWidth
                    )
                } else if (MaterialUtils.isDocument(materialInfo.type)) {
                    // A document without a storeId crops its existing showUrl instead, and any
                    // other item without a storeId keeps showUrl as it was.
                    materialInfo.showUrl = MaterialUtils.cropImage(
                        materialInfo.showUrl,
                        materialType, commonWidth
                    )
                }
            }
            // Copies the adapter's check result into the model's checked flag, redraws the row,
            // then recomputes isSelectAll so the count and labels follow.
            onChecked { position, isChecked, isAllChecked ->
                if (models?.get(position) is VoiceItemModel) {
                    getModel<VoiceItemModel>(position).checked = isChecked
                } else if (models?.get(position) is MaterialItemModel){
                    getModel<MaterialItemModel>(position).checked = isChecked
                }
                notifyItemChanged(position)
                mLogger.debug("position = $position,  isChecked = $isChecked,  isAllChecked = $isAllChecked")
                changeSelectAllStatus()
            }
            onClick(R.id.ivImage){
                // Tapping the image of a checkable material opens the preview with all rows, the
                // current checks, the tapped item and the cap; MaterialInfoModel rows have no case
                // here, so tapping them does nothing.
                when(getItemViewType()) {
                    R.layout.item_material_staggered -> {
                        PreviewFragment.launchForResult(this@SelectMaterialFragment, models, getCheckedModels(), getModel<MaterialItemModel>(), maxSelectCount)
                    }
                    R.layout.item_material_voice -> {
                        val model = getModel<VoiceItemModel>()
                        // Each tap flips playing, and the branch below starts or stops the clip to
                        // match the new value.
                        model.playing = !model.playing
                        val binding = getBinding<ItemVideoMaterialBinding>()

                        if (model.playing) {
                            val lastHolder = playingVoiceViewHolder
                            val lastModel = playingVoiceModel
                            // Nothing is stopped when no clip was played yet or the tapped item is
                            // itself the last one played.
                            if (lastModel != null && lastModel !== model) {
                                // Only one voice plays at a time. The previous item is stopped and
                                // its row rebound before the new one starts; the row is reset
                                // through the remembered holder only while it still shows that item.
                                if (lastHolder != null && lastHolder._data === lastModel) {
                                    // The old row is drawn back to idle with the play icon, title
                                    // color and end ellipsis, then its model is marked stopped and
                                    // the row rebound.
                                    val viewHolder =
                                        lastHolder.getBinding<ItemVideoMaterialBinding>()
                                    viewHolder.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                                    viewHolder.tvName.text =
                                        viewHolder.tvName.text.toString().trim()
                                    viewHolder.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                                    viewHolder.tvName.ellipsize = TextUtils.TruncateAt.END
                                    lastModel.playing = false
                                    this@setup.notifyItemChanged(lastHolder.layoutPosition)
                                    mPlayer.resetMediaPlayer()
                                } else {
                                    mPlayer.resetMediaPlayer()
                                    // The holder now shows another item, so the old model is
                                    // passed to showStopped instead of editing views that belong
                                    // to a different row.
                                    this@setup.showStopped(lastModel)
                                }
                            }
                            mPlayer.startPlayer(model.materialInfo.downloadUrl!!, 0)
                            playingVoiceModel = model
                            // Both the model and the holder are remembered so a later tap, onPause
                            // or onInvisible can find the clip and its row.
                            playingVoiceViewHolder = this
                            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_stop)
                            // The name is doubled with space padding for the marquee; e.g. "a"
                            // becomes "a     a    ".
                            binding.tvName.text =
                                binding.tvName.text.toString() + "     " + binding.tvName.text.toString() + "    "
                            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.bg_color_primary))
                            binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                            binding.tvName.isFocusable = true
                            // Focusability and a repeat limit of -1 let the marquee scroll without
                            // end.
                            binding.tvName.marqueeRepeatLimit = -1
                        } else {
                            // Tapping the playing row again stops the player and restores the play
                            // icon, title color and end ellipsis.
                            mPlayer.resetMediaPlayer()
                            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
                            binding.tvName.text = binding.tvName.text.toString().trim()
                            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
                            binding.tvName.ellipsize = TextUtils.TruncateAt.END
                        }
                        // Rebinds the row so the model's new playing value is drawn.
                        notifyItemChanged(layoutPosition)
                    }
                }
            }
            onClick(R.id.cbItem) {
                // Documents still converting, or whose conversion failed, cannot be checked; the
                // tap is dropped without a message.
                val model = getRealModel(_data)
                if (model != null && model.type == "DOCUMENT") {
                    val tag = model.transferStatus?.name
                    if (
                        tag == MaterialTransferStatusEnum.INIT.name
                        || tag == MaterialTransferStatusEnum.DOING.name
                        || tag == MaterialTransferStatusEnum.TRANSFER_FAIL.name
                    ) {
                        return@onClick
                    }
                }
                // The cap blocks only new checks: with a cap of 3 and 3 checked, 3 is in 1..3 and
                // the toast shows, while tapping an already checked row still unchecks it. A cap
                // of 0 is never in the range, so nothing is limited.
                if(!checkedPosition.contains(layoutPosition) && checkedCount > 0 && maxSelectCount in 1..checkedCount) {
                    ToastUtils.showShort(String.format(getString(R.string.cms_kt_328), maxSelectCount))
                    return@onClick
                }
                // checkedSwitch flips the row's check, which leads to the onChecked handler above.
                checkedSwitch(layoutPosition)
            }
            // When check mode is left, the given row's checked flag is cleared before it is
            // redrawn.
            onToggle { position, toggleMode, isAllChecked ->
                if (!toggleMode) {
                    val any = models?.get(position)

                    if ( any is MaterialItemModel){
                        val model = getModel<MaterialItemModel>(position)
                        model.checked = false
                        mLogger.debug("model checked false ${model.materialInfo.filename}")
                    } else if (any is VoiceItemModel){
                        val model = getModel<VoiceItemModel>(position)
                        model.checked = false
                        mLogger.debug("model checked false ${model.materialInfo.filename}")
                    }

                }
                notifyItemChanged(position)
                // With check mode off and the third flag set, the adapter's checked positions are
                // emptied and the tip text returns; every other case shows the select-all label.
                if (!toggleMode && isAllChecked) {
                    checkedPosition.clear()
                    mBinding.tvOpt.text = IBaseApp.getString(R.string.material_select_all)
                    mBinding.tvCount.text = tipText
                } else {
                    mBinding.tvOpt.text = IBaseApp.getString(R.string.user_select_all)
                }
            }
        }
        // Refresh replaces the whole list, asking for the first page with isRefresh true, the
        // current keyword and the folder id.
        mBinding.page.onRefresh {
            httpViewModel.requestNetGetMaterialPageList(
                isRefresh = true,
                materialType = fragmentType,
                keyWord = mViewModel.keyWordStr.value,
                folderId = sourceId,
                isCommonMaterial = MaterialUtils.isCommonMaterial(fragmentType)
            ).observe(viewLifecycleOwner) {
                // Header views are cleared before the new models are set.
                if (it.isSuccess) {
                    mBinding.rv.bindingAdapter.clearHeader()
                    val adapter = mBinding.rv.bindingAdapter
                    val list = arrayListOf<Any>()
                    // 3：音频
                    it.listData.forEach { info ->
                        if (!filterListData(info)) {
                            // Audio becomes a voice row only in type 3 and is dropped otherwise;
                            // non-audio becomes a material row unless it is a document in INIT,
                            // DOING or TRANSFER_FAIL.
                            if (MaterialUtils.getTypeByExt(info.ext) == 3 && fragmentType == 3) {
                                list.add(VoiceItemModel(false, info))
                            } else if (MaterialUtils.getTypeByExt(info.ext) != 3) {
                                val tag = info.transferStatus?.name
                                // Documents in these transfer states get the item_material_staggered_nocheck
                                // layout, which is not a checkable type, so they never count
                                // toward selection.
                                if (MaterialUtils.isDocument(info.type) && (tag == MaterialTransferStatusEnum.DOING.name
                                            || tag == MaterialTransferStatusEnum.INIT.name
                                            || tag == MaterialTransferStatusEnum.TRANSFER_FAIL.name)) {
                                    println("MaterialNoCheckItemModel ${info.filename}")
                                    list.add(MaterialInfoModel(false, info))
                                } else {
                                    list.add(MaterialItemModel(false, info))
                                }
                            }
                        }
                    }
                    // Setting models replaces all earlier rows and their checks, so isSelectAll is
                    // recomputed for the new list.
                    adapter.models = list
                    changeSelectAllStatus()
                    if (it.listData.size == 0) {
                        mBinding.page.showEmpty()
                    } else {
                        mBinding.page.showContent(it.hasMore)
                    }
                } else {
                    // A failed refresh shows the error state with the server's code and message;
                    // the models already in the adapter are not touched.
                    mBinding.page.showCmsError(it.errCode, it.errMessage)
                }
                // finish runs on both outcomes so the refresh indicator always stops.
                mBinding.page.finish(it.isSuccess, it.hasMore)
            }
        }.onLoadMore {
            // Load more appends the next page with isRefresh false and the same filters, using the
            // same row mapping as refresh; a failed page only ends the loading state.
            httpViewModel.requestNetGetMaterialPageList(
                isRefresh = false,
                materialType = fragmentType,
                keyWord = mViewModel.keyWordStr.value,
                folderId = sourceId,
                isCommonMaterial = MaterialUtils.isCommonMaterial(fragmentType)
            ).observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    val adapter = mBinding.rv.bindingAdapter
                    val list = arrayListOf<Any>()
                    it.listData.forEach { info ->
                        if (!filterListData(info)) {
                            if (MaterialUtils.getTypeByExt(info.ext) == 3 && fragmentType == 3) {
                                list.add(VoiceItemModel(false, info))
                            } else if (MaterialUtils.getTypeByExt(info.ext) != 3) {
                                val tag = info.transferStatus?.name
                                if (MaterialUtils.isDocument(info.type) && (tag == MaterialTransferStatusEnum.DOING.name
                                            || tag == MaterialTransferStatusEnum.INIT.name
                                            || tag == MaterialTransferStatusEnum.TRANSFER_FAIL.name)) {
                                    println("MaterialNoCheckItemModel ${info.filename}")
                                    list.add(MaterialInfoModel(false, info))
                                } else {
                                    list.add(MaterialItemModel(false, info))
                                }
                            }
                        }
                    }
                    // addModels keeps earlier rows and their checks; isSelectAll is recomputed
                    // because new unchecked rows can end an all-selected state.
                    adapter.addModels(list)
                    changeSelectAllStatus()
                }
                mBinding.page.finish(it.isSuccess, it.hasMore)
            }
        }
        // Confirm collects the materialInfo of every checked row into an ArrayList, stores it as
        // Serializable under FRAGMENT_RESULT and pops this fragment.
        mBinding.cardView.clickWithThrottle {
            var selectList = arrayListOf<CmsMaterialInfo>()
            mBinding.rv.bindingAdapter.getCheckedModels<Any>().forEach {
                if (it is MaterialItemModel){selectList.add(it.materialInfo)
                } else if (it is VoiceItemModel) { selectList.add(it.materialInfo) }
            }
            val bundle = Bundle()
            bundle.putSerializable("FRAGMENT_RESULT", selectList)
            // Voice picking answers with SELECTVOICE_RESULT_CODE, every other type with
            // SELECTMATERIAL_RESULT_CODE.
            if (fragmentType == 3) {
                setFragmentResult(SELECTVOICE_RESULT_CODE, bundle)
            } else {
                setFragmentResult(SELECTMATERIAL_RESULT_CODE, bundle)
            }
            pop()
        }
        mBinding.tvOpt.clickWithThrottle{
            val sBind = mBinding.rv.bindingAdapter
            // The button acts only in check mode and toggles: when all rows are selected it clears
            // every check, otherwise it checks all.
            if(mViewModel.isCheckMode.value){
                // Select-all is refused when the row count exceeds the cap, e.g. 12 rows and a cap
                // of 9; with exactly 9 rows it proceeds. The count includes non-checkable document
                // rows.
                if (maxSelectCount > 0 && (mBinding.rv.bindingAdapter.models?.size ?: 0) > maxSelectCount) {
                    ToastUtils.showShort(String.format(getString(R.string.cms_kt_328), maxSelectCount))
                    return@clickWithThrottle
                }
                sBind.checkedAll(!mViewModel.isSelectAll.value)
                changeSelectAllStatus()
            }
        }
    }

    /**
     * isCheckedAll is judged over the checkable rows, and the observer in initListener turns the
     * new value into labels and the count.
     */
    private fun changeSelectAllStatus(){
        mViewModel.isSelectAll.value = mBinding.rv.bindingAdapter.isCheckedAll()
    }

    /**
     * True means drop the entry; with filterType 1 only the extensions gif and GIF are dropped, so
     * mixed case such as Gif stays.
     */
    private fun filterListData(info: CmsMaterialInfo): Boolean {
        if (filterType == 1) {//过滤GIF动图
            return (info.ext == "gif") || (info.ext == "GIF")
        }
        return false
    }

    /**
     * Stores the keyword and reloads from the first page so the list reflects the new search.
     */
    private fun search(msg: String){
        mViewModel.keyWordStr.value = msg
        mBinding.page.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player when the fragment is destroyed.
        mPlayer.releaseAudio()
    }



    /**
     * On pause the clip is stopped: if the remembered holder still shows playingVoiceModel its row
     * is reset directly, otherwise the model goes to showStopped; with no model recorded nothing
     * happens.
     */
    override fun onPause() {
        super.onPause()
        val holder = playingVoiceViewHolder
        val playingModel = playingVoiceModel
        if (null != holder && holder._data === playingModel) {
            val binding = holder.getBinding<ItemVideoMaterialBinding>()
            val model = holder.getModel<VoiceItemModel>()

            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.text =  binding.tvName.text.toString().trim()
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.ellipsize = TextUtils.TruncateAt.END
            model.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)
            mPlayer.resetMediaPlayer()
        } else if (null != playingModel) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(playingModel)
        }
    }

    /**
     * Unwraps the CmsMaterialInfo of a voice or material row and returns null for anything else,
     * which the cbItem handler treats as not a document.
     */
    fun getRealModel(data: Any): CmsMaterialInfo? {
        if (data is VoiceItemModel) {
            return data.materialInfo
        } else if (data is MaterialItemModel) {
            return data.materialInfo
        }
        return null
    }

    /**
     * Runs on the main thread for each SelectEvent and flips the check of every row whose
     * materialInfo id matches, so a match already checked becomes unchecked and a repeated id
     * toggles each such row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeLoginEvent(selectEvent: SelectEvent){
        mBinding.rv.bindingAdapter.models?.forEach {
            if (it is MaterialItemModel){
                if (it.materialInfo.id == selectEvent.id){
                    val indexOf = mBinding.rv.bindingAdapter.models?.indexOf(it)
                    indexOf?.let {
                        // indexOf gives this object's position in models, and checkedSwitch then
                        // runs onChecked for it.
                        mBinding.rv.bindingAdapter.checkedSwitch(indexOf)
                    }

                }
            } else if (it is VoiceItemModel){
                if (it.materialInfo.id == selectEvent.id){
                    val indexOf = mBinding.rv.bindingAdapter.models?.indexOf(it)
                    indexOf?.let {
                        mBinding.rv.bindingAdapter.checkedSwitch(indexOf)
                    }
                }
            }
        }
    }

    /**
     * Repeats the onPause stop and reset when the fragment becomes invisible.
     */
    override fun onInvisible() {
        super.onInvisible()
        val holder = playingVoiceViewHolder
        val playingModel = playingVoiceModel
        if (null != holder && holder._data === playingModel) {
            val binding = holder.getBinding<ItemVideoMaterialBinding>()
            val model = holder.getModel<VoiceItemModel>()

            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
            binding.tvName.text =  binding.tvName.text.toString().trim()
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
            binding.tvName.ellipsize = TextUtils.TruncateAt.END
            model.playing = false
            mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)
            mPlayer.resetMediaPlayer()
        } else if (null != playingModel) {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(playingModel)
        }
    }

    /**
     * Result keys passed to setFragmentResult by the confirm button, one for voices and one for
     * other materials.
     */
    companion object {
        val SELECTMATERIAL_RESULT_CODE = 1100
        val SELECTVOICE_RESULT_CODE = 1101
    }
}
