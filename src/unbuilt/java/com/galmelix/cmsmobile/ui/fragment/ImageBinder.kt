/*
 * Runs when a row is bound. It passes the parent's check-mode state to the voice and material row
 * bindings, sizes the row image to the given width, and writes the URL to show into the material's
 * showUrl. The height follows the material's aspect ratio when both sides are known, 16:9 for
 * documents, and square otherwise.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.widget.ImageView
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.drake.brv.BindingAdapter
import unnamed.DefaultItem
import unnamed.ItemMaterialBinding
import unnamed.ItemVideoMaterialBinding
import unnamed.MaterialItemModel
import unnamed.VoiceItemModel

/**
 * 在图片显示时动态设置图片显示尺寸
 */
class ImageBinder(
    private val fragment: PublicMaterialListFragment,
    private val width: Int,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder._data is VoiceItemModel) {
            val binding = holder.getBinding<ItemVideoMaterialBinding>()
            binding.checkMode = fragment.mParentViewModel.isDeviceCheckMode
        } else if (holder._data is MaterialItemModel && holder._data !is DefaultItem) {
            val binding = holder.getBinding<ItemMaterialBinding>()
            binding.checkMode = fragment.mParentViewModel.isDeviceCheckMode
        }
        val imageView: ImageView = holder.itemView.findViewById(R.id.iv_image)
        var layoutParams = imageView.layoutParams
        val item = holder.getModel<MaterialItemModel>()
        val material = item.materialInfo
        if (material.width != 0 && material.height != 0) {
            // Float math avoids integer division: width 300 with a 1200×800 material gives
            // 300/1200×800 = 200, where integer math would give 0.
            layoutParams.height = (width * 1f / material.width * material.height).toInt()
        } else if (material.type == "DOCUMENT") {
            // A width of 320 gives a height of 180.
            layoutParams.height = (width * 1f * 9 / 16).toInt()
        } else {
            layoutParams.height = width
        }
        imageView.layoutParams = layoutParams
        val cropType = MaterialUtils.getTypeByExt(material.ext)
        // For crop type 2, a ready preview URL or thumbnail id is used as is. If neither exists,
        // the stored id is cropped to the width.
        if (cropType == 2 && !material.previewUrl.isNullOrEmpty()) {
            material.showUrl = material.previewUrl
        } else if (cropType == 2 && !material.thumbStoreId.isNullOrEmpty()) {
            material.showUrl = material.thumbStoreId
        } else if (!material.storeId.isNullOrEmpty()) {
            material.showUrl = MaterialUtils.cropImage(
                material.storeId,
                cropType,
                width
            )
        } else if (MaterialUtils.isDocument(material.type)) {
            // With no stored id, a document's existing showUrl is cropped. If no case matches,
            // showUrl stays unchanged.
            material.showUrl = MaterialUtils.cropImage(
                material.showUrl,
                cropType,
                width
            )
        }
    }
}
