/*
 * Shows one category's public art products in a two-column staggered grid, where pictures, videos,
 * documents and voice clips can be checked and voice clips can be played in place. When arguments
 * are present, lazyInit reads the category and folder id and starts a refresh. The page's refresh
 * and load-more callbacks then call requestNetList, which turns each result into a row model and
 * re-checks the materials the container already holds. onChecked writes every check change into
 * the parent view model under levelTagKey, and a SelectEvent from the preview page flips rows to
 * match. One clip plays at a time, tracked by playingVoiceModel and playingVoiceViewHolder until
 * it is stopped, the page pauses or the view is destroyed.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.MyBaseDatabindingFragment
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.cmsmobile.event.SelectEvent
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.galmelix.cmsmobile.utils.VoicePlayer
import com.galmelix.cmsmobile.viewmodel.http.HttpLevelCategoryViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentPublicMaterialListViewModel
import com.galmelix.cmsmobile.viewmodel.state.FragmentSelectPublicMaterialContainerViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import org.greenrobot.eventbus.ThreadMode
import unnamed.ItemMaterialBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialInfoModel
import unnamed.MaterialItemModel
import unnamed.PublicMaterialListBinding
import unnamed.ScreenMetrics
import org.greenrobot.eventbus.Subscribe
import unnamed.VoiceItemModel
import unnamed.showCmsError
import unnamed.showStopped

/**
 * 选择公共素材-列表: the art products of one category, always in check mode. The checked ones are
 * kept in the container's checkMap, which its confirm button hands back to the caller.
 */
class SelectPublicMaterialListFragment :
    MyBaseDatabindingFragment<PublicMaterialListBinding, FragmentPublicMaterialListViewModel>(),
    PublicMaterialContainerFragment.MaterialPageContract {

    /**
     * Scoped to this fragment, so each list page has its own requests; initViews hooks its UI
     * state to this page through addUIObserve.
     */
    private val httpViewModel by viewModels<HttpLevelCategoryViewModel>()

    /**
     * Scoped to the parent fragment, so every list page under the same container shares this view
     * model and the checks stored in it.
     */
    val mParentViewModel by viewModels<FragmentSelectPublicMaterialContainerViewModel>(ownerProducer = { requireParentFragment() })

    var levelCategory: CmsLevelCategory? = null
    private var folderId = ""
    private var keyWord = ""
    /**
     * Key under which this page's checks are stored in the parent view model; add, remove and
     * lookup all use it.
     */
    var levelTagKey = "tag_levelId"
    /**
     * The voice row last started; stopPlaying compares its _data with a model to tell whether the
     * row still shows that clip.
     */
    var playingVoiceViewHolder: BindingAdapter.BindingViewHolder? = null
    /**
     * The clip now playing, kept apart from the holder because a holder can be bound to a
     * different row after scrolling.
     */
    private var playingVoiceModel: VoiceItemModel? = null
    /**
     * Created on first use; onDestroyView releases it only when a clip was started, so a page that
     * never played anything does not create it just to release it.
     */
    private val mPlayer by lazy { VoicePlayer(MediaPlayer()) }

    override fun getLayoutId(): Int = R.layout.fragment_public_material_list

    override fun haveBus(): Boolean = true

    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        addUIObserve(httpViewModel)
        mBinding.vm = mViewModel
        // Turning off change animations stops rows from flashing when notifyItemChanged runs on
        // each check or play toggle.
        if (mBinding.rv.itemAnimator is SimpleItemAnimator) {
            (mBinding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // 两列瀑布流，每个条目占屏幕可用宽度的一半
        val itemSize = (ScreenMetrics.SCREEN_WIDTH - ScreenMetrics.SCREEN_DIVIDER_WIDTH - ScreenMetrics.SCREEN_MARGIN_WIDTH * 2) / 2
        // itemSize above is one column's width, for example a 1080 screen, a 20 divider and 30
        // margins give (1080 - 20 - 60) / 2 = 500 px; dividers are drawn before the first and
        // after the last row too.
        mBinding.rv.staggered(2, RecyclerView.VERTICAL).divider {
            setDrawable(com.galmelix.school_bu.common_work.R.drawable.divider_horizontal)
            startVisible = true
            endVisible = true
        }.setup {
            // Checkable materials, documents that cannot be chosen, and voice clips each get their
            // own layout.
            addType<MaterialItemModel>(R.layout.item_material_staggered)
            addType<MaterialInfoModel>(R.layout.item_material_staggered_nocheck)
            addType<VoiceItemModel>(R.layout.item_material_voice)
            // Documents still being converted use the nocheck layout, so they can't be chosen.
            setCheckableType(R.layout.item_material_staggered, R.layout.item_material_voice)

            onBind {
                // Voice rows take the check mode from their own binding and skip the image sizing
                // below.
                if (_data is VoiceItemModel) {
                    getBinding<ItemVideoMaterialBinding>().checkMode = mViewModel.checkMode
                    return@onBind
                }
                // Rows without a checkbox get no check mode.
                if (_data !is MaterialInfoModel) {
                    getBinding<ItemMaterialBinding>().checkMode = mViewModel.checkMode
                }
                // The image keeps its aspect ratio at the column width; without a size it is square.
                val iv = itemView.findViewById<ImageView>(com.galmelix.cmsmobile.data.R.id.iv_image)
                val lp = iv.layoutParams
                val materialInfo = getModel<MaterialItemModel>().materialInfo
                // For example, a 400×600 material in a 500 px column gets 500 / 400 * 600 = 750
                // px; a zero width or height falls back to a square.
                lp.height = if (materialInfo.width != 0 && materialInfo.height != 0) {
                    (itemSize * 1f / materialInfo.width * materialInfo.height).toInt()
                } else {
                    itemSize
                }
                iv.layoutParams = lp
            }

            // The checked state is kept in the model and in the container's checkMap.
            onChecked { position, checked, allChecked ->
                val model = getModel<MaterialItemModel>(position)
                // The model is set before notifyItemChanged, so the rebind shows the new state.
                model.checked = checked
                if (checked) {
                    // Saved under levelTagKey so requestNetList can check this material again
                    // after a reload.
                    mParentViewModel.addCheckCmsMaterialInfo(levelTagKey, model.materialInfo)
                } else {
                    mParentViewModel.removeCmsMaterialInfo(levelTagKey, model.materialInfo)
                }
                notifyItemChanged(position)
                // Drives the page's select-all and has-selection states from the adapter's checked
                // positions.
                mViewModel.selectAll.value = allChecked
                mViewModel.select.value = checkedCount > 0
            }

            onClick(R.id.cbItem) {
                // Going through the adapter makes onChecked do all the bookkeeping.
                checkedSwitch(layoutPosition)
            }

            // The image or play icon plays voice clips in place; any other row opens the preview
            // with the whole list and the current checks.
            onClick(R.id.ivImage, R.id.iv_play) {
                if (_data is VoiceItemModel) {
                    playOrStop(this)
                } else {
                    // 预览：图片、视频在预览页中选择，文档打开文档页
                    PreviewFragment.launchForResult(this@SelectPublicMaterialListFragment, models, getCheckedModels(), getModel<MaterialItemModel>())
                }
            }
        }.models = arrayListOf<Any>()

        mBinding.page.onRefresh {
            // Refresh reloads from the start; load-more appends the next results.
            requestNetList(true)
        }.onLoadMore {
            requestNetList(false)
        }
    }

    override fun initListener() {
    }

    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            // A missing FRAGMENT_CONTENT2 leaves folderId empty, which requestNetList turns into
            // level 0.
            levelCategory = it.getSerializable("FRAGMENT_CONTENT") as CmsLevelCategory?
            folderId = it.getString("FRAGMENT_CONTENT2", "")
            mBinding.page.autoRefresh()
        }
    }

    /**
     * The category is the deepest level chosen in the filter, else this page's own; the "0" of
     * the leading public-space page means every category.
     */
    private fun requestNetList(isRefresh: Boolean) {
        // An empty or non-numeric folderId becomes 0; if the container's level is 0, no category
        // is sent, and an empty keyword sends no name filter.
        val levelId = mParentViewModel.getRealLevelId(folderId.toIntOrNull() ?: 0)
        httpViewModel.requestNetGetArtProductsPageList(
            isRefresh,
            categoryId = if (levelId == 0) null else levelId.toString(),
            name = keyWord.ifEmpty { null }
        ).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Extension type 3 becomes a voice row, a document at INIT, DOING or TRANSFER_FAIL
                // becomes an unchecked row with no checkbox, and anything else becomes a checkable
                // row; checked comes from the container.
                val list = it.listData.map { info ->
                    val checked = mParentViewModel.hasCheckCmsMaterialInfo(levelTagKey, info)
                    when {
                        MaterialUtils.getTypeByExt(info.ext) == 3 -> VoiceItemModel(checked, info)
                        MaterialUtils.isDocument(info.type) && (info.transferStatus?.name == MaterialTransferStatusEnum.DOING.name
                                || info.transferStatus?.name == MaterialTransferStatusEnum.INIT.name
                                || info.transferStatus?.name == MaterialTransferStatusEnum.TRANSFER_FAIL.name) -> MaterialInfoModel(false, info)
                        else -> MaterialItemModel(checked, info)
                    }
                }
                val adapter = mBinding.rv.bindingAdapter
                // The adapter position of the first new row, for example with 20 rows loaded the
                // third new row is at position 22.
                val start = if (isRefresh) 0 else adapter.models?.size ?: 0
                // On refresh, headers are cleared and the page layout takes the list; on
                // load-more, the rows are appended to the adapter.
                if (isRefresh) {
                    adapter.clearHeader()
                    mBinding.page.addData(list)
                } else {
                    adapter.addModels(list)
                }
                // Materials chosen before (on another page or before a reload) are checked again.
                mBinding.page.post {
                    // Posted so the new rows are in the adapter before setChecked; positions
                    // already checked are skipped so a check is not applied twice.
                    list.forEachIndexed { index, model ->
                        if (model is MaterialItemModel && model !is MaterialInfoModel && model.checked
                            && !adapter.checkedPosition.contains(start + index)) {
                            adapter.setChecked(start + index, true)
                        }
                    }
                }
            } else if (isRefresh) {
                // The error view replaces the page only on refresh; a failed load-more just
                // finishes as failed.
                mBinding.page.showCmsError(it.errCode, it.errMessage)
            }
            // Ends the refresh or load-more either way; hasMore decides whether more loading is
            // offered.
            mBinding.page.finish(it.isSuccess, it.hasMore)
        }
    }

    private fun playOrStop(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<VoiceItemModel>()
        model.playing = !model.playing
        val binding = holder.getBinding<ItemVideoMaterialBinding>()
        if (model.playing) {
            // 只能同时播放一个，先停止之前播放的条目
            playingVoiceModel?.let { last ->
                if (last !== model) {
                    // The clip being started is skipped; only a different clip is stopped.
                    stopPlaying(last)
                }
            }
            playingVoiceModel = model
            playingVoiceViewHolder = holder
            binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_stop)
            binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.bg_color_primary))
            // A marquee with a repeat limit of -1 scrolls a long name without end, and it needs
            // the view to be focusable.
            binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.tvName.isFocusable = true
            binding.tvName.marqueeRepeatLimit = -1
            mPlayer.startPlayer(model.materialInfo.downloadUrl ?: "", 0)
        } else {
            // Tapping a playing clip stops it.
            resetPlayingView(holder)
        }
        mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)
    }

    /**
     * Puts a row back to its idle look, marks the model the holder now shows as not playing, and
     * resets the shared player.
     */
    private fun resetPlayingView(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemVideoMaterialBinding>()
        binding.ivPlay.setImageResource(com.galmelix.school_bu.common_work.R.drawable.ic_cms_video_play)
        binding.tvName.setTextColor(resources.getColor(com.galmelix.school_bu.common_work.R.color.text_color_title))
        binding.tvName.ellipsize = TextUtils.TruncateAt.END
        holder.getModel<VoiceItemModel>().playing = false
        mBinding.rv.bindingAdapter.notifyItemChanged(holder.layoutPosition)
        mPlayer.resetMediaPlayer()
    }

    private fun stopPlaying(model: VoiceItemModel) {
        val last = playingVoiceViewHolder
        // If the stored holder still shows this clip, its views are reset; otherwise the row has
        // scrolled away or been rebound, so only the player is reset and the adapter is handed the
        // model.
        if (last != null && last._data === model) {
            resetPlayingView(last)
        } else {
            mPlayer.resetMediaPlayer()
            mBinding.rv.bindingAdapter.showStopped(model)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page stops a playing clip.
        playingVoiceModel?.let { if (it.playing) stopPlaying(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (playingVoiceViewHolder != null) {
            mPlayer.releaseAudio()
        }
    }

    /**
     * The preview page checks or unchecks one material; its row follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subScribeSelectEvent(selectEvent: SelectEvent) {
        // Matches rows by material id and flips only those whose check differs, so checkedSwitch
        // runs onChecked and the container stays in step; rows without a checkbox are left alone.
        mBinding.rv.bindingAdapter.models?.forEachIndexed { index, any ->
            if (any is MaterialItemModel && any !is MaterialInfoModel && any.materialInfo.id == selectEvent.id
                && any.checked != selectEvent.select) {
                mBinding.rv.bindingAdapter.checkedSwitch(index)
            }
        }
    }

    override fun getFolderId(): String = folderId

    override fun getMaterialType(): Int = 4

    override fun toggle() {
    }

    override fun refresh(isRefresh: Boolean) {
        // A refresh already running is not restarted, and isRefresh is not read.
        if (mBinding.page.isRefreshing) {
            return
        }
        mBinding.page.autoRefresh()
    }

    override fun gotoEditPage() {
    }

    override fun gotoMovePage() {
    }

    override fun showDeletePopup() {
    }

    override fun showRenamePopup() {
    }

    override fun checkAll() {
        val adapter = mBinding.rv.bindingAdapter
        // Checks every row unless all are already checked, in which case it unchecks them all.
        adapter.checkedAll(!adapter.isCheckedAll())
    }

    override fun addMaterial(data: List<CmsMaterialInfo>?) {
    }

    override fun updateMaterial(data: List<CmsMaterialInfo>?) {
    }

    override fun checkSubFilterRefresh() {
        // The first tab is selected while the tabs are built, before this page has a view; its
        // lazyInit loads it then.
        if (view != null) mBinding.page.autoRefresh()
    }

    override fun search(searchKey: String) {
        // Stored first so the refresh sends it; an empty key drops the name filter.
        keyWord = searchKey
        mBinding.page.autoRefresh()
    }
}
