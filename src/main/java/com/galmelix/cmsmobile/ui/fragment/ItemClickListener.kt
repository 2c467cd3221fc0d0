/*
 * Handles a tap on a row of the material list. In check mode the tap flips the row's checked
 * state. Otherwise it opens a document or poster preview, starts or stops a voice item, or opens
 * the general preview for other materials. Voice playback shares state with the fragment: its
 * player, plus the remembered playing model and holder, which this handler reads and rewrites on
 * each voice tap.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.text.TextUtils
import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.galmelix.school_bu.common_work.R
import com.drake.brv.BindingAdapter
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialItemModel
import unnamed.VoiceItemModel
import unnamed.showStopped

/**
 * 素材项的点击事件
 */
class ItemClickListener(
    private val fragment: PublicMaterialListFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // getRealModel may return null. Every item?.type test is then false, so in check mode the
        // row is still switched, and otherwise the branch is chosen by the holder's data class
        // alone.
        val item = fragment.getRealModel(holder._data)
        //增加模式下，item 对应点击事件
        if (fragment.mParentViewModel.isDeviceCheckMode.value == true) {
            // A document whose transfer status is INIT or DOING cannot be checked, and the tap is
            // dropped. A null status or any other status lets the switch go ahead.
            if (item?.type == "DOCUMENT") {
                val status =
                    item?.transferStatus?.name
                if (status == MaterialTransferStatusEnum.INIT.name || status == MaterialTransferStatusEnum.DOING.name) {
                    return
                }
            }
            // layoutPosition is the row's current place in the list, which the adapter uses to
            // flip its checked set.
            adapter.checkedSwitch(holder.layoutPosition)
        } else {
            // 预览文件点击事件
            if (item?.type == "DOCUMENT") {
                //预览文档
                PreviewDocumentFragment.launch(
                    fragment,
                    holder.getModel<MaterialItemModel>()
                )
            } else if (item?.type == "POSTER") {
                //预览海报
                PreviewFragment.launch(
                    fragment,
                    adapter.models,
                    holder.getModel<MaterialItemModel>()
                )
            } else if (holder._data is VoiceItemModel) {
                // 播放语音
                val realModel = holder.getModel<VoiceItemModel>()
                // Flipping the flag first makes it both the decision and the new state: a playing
                // item is stopped and an idle one is started.
                realModel.playing = !realModel.playing
                val binding = holder.getBinding<ItemVideoMaterialBinding>()
                if (realModel.playing) {
                    // Only one voice item plays at a time: a different item that was playing is
                    // marked stopped (its row's icon, title and colour reset through the remembered
                    // holder while that holder still shows it, else the row is redrawn), and the
                    // player is reset before this one starts.
                    val viewHolder = fragment.playingVoiceViewHolder
                    val viewModel = fragment.playingVoiceModel
                    // Compared by identity, so tapping the model already recorded as playing skips
                    // this block.
                    if (viewModel != null && viewModel !== realModel) {
                        // The remembered holder may since have been recycled for another row. Its
                        // views are edited directly only while it still carries the old model.
                        if (viewHolder != null && viewHolder._data === viewModel) {
                            // 重置之前已播放的item对应的播放标识
                            val playingBinding = viewHolder.getBinding<ItemVideoMaterialBinding>()
                            playingBinding.ivPlay.setImageResource(R.drawable.ic_cms_video_play)
                            playingBinding.tvName.text =
                                playingBinding.tvName.text.toString().trim()
                            playingBinding.tvName.setTextColor(
                                fragment.resources.getColor(
                                    R.color.text_color_title
                                )
                            )
                            playingBinding.tvName.ellipsize =
                                TextUtils.TruncateAt.END
                            viewModel.playing = false
                            // Redraws the old row at its current position after its model has been
                            // marked stopped.
                            adapter.notifyItemChanged(viewHolder.layoutPosition)
                            fragment.mPlayer.resetMediaPlayer()
                        } else {
                            fragment.mPlayer.resetMediaPlayer()
                            // The old row is no longer bound to that holder, so no views are
                            // touched. The player is reset and the model is passed to showStopped.
                            adapter.showStopped(viewModel)
                        }
                    }
                    // Kept so the next voice tap can stop this item (and reset this row).
                    fragment.playingVoiceModel = realModel
                    fragment.playingVoiceViewHolder = holder
                    binding.ivPlay.setImageResource(R.drawable.ic_cms_video_stop)
                    binding.tvName.text =
                        binding.tvName.text.toString() + "     " + binding.tvName.text.toString() + "    "
                    binding.tvName.setTextColor(
                        fragment.resources.getColor(
                            R.color.bg_color_primary
                        )
                    )
                    //音频名称跑马灯效果
                    binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                    // A TextView marquee scrolls only while the view is focused or selected.
                    binding.tvName.isFocusable = true
                    // -1 repeats the marquee without end.
                    binding.tvName.marqueeRepeatLimit = -1
                    // A null download URL throws here. By then the row already shows the playing
                    // look, and the model and holder have been remembered.
                    fragment.mPlayer.startPlayer(realModel.materialInfo.downloadUrl!!, 0)
                } else {
                    // 停止播放
                    fragment.mPlayer.resetMediaPlayer()
                    binding.ivPlay.setImageResource(R.drawable.ic_cms_video_play)
                    binding.tvName.text = binding.tvName.text.toString().trim()
                    binding.tvName.setTextColor(
                        fragment.resources.getColor(
                            R.color.text_color_title
                        )
                    )
                    binding.tvName.ellipsize = TextUtils.TruncateAt.END
                }
                // Both the start and stop paths end by rebinding the tapped row.
                adapter.notifyItemChanged(holder.layoutPosition)
            } else if (holder._data is MaterialItemModel) {
                // 启动预览界面
                PreviewFragment.launch(
                    fragment,
                    adapter.models,
                    holder.getModel<MaterialItemModel>()
                )
            }
        }
    }
}
