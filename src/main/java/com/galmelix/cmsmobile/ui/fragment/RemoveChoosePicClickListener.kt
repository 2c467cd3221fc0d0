package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.R
import unnamed.MaterialItemModel2
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.drake.brv.BindingAdapter

internal class RemoveChoosePicClickListener(
    private val adapter: BindingAdapter,
    private val fragment: ProgramPublishFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Only material rows can be removed; the add tile and other types are ignored.
        if (holder.itemViewType == R.layout.item_choose_pic) {
            // The row leaves the adapter list first. The cast assumes every item_material row
            // holds a MaterialItemModel2, and a null chooseMaterial still removes the row.
            val removedData = adapter.mutable.removeAt(holder.modelPosition)
            val data = removedData as MaterialItemModel2
            if (MaterialUtils.isDocument(data.materialInfo.type)) {
                fragment.mViewModel.chooseMaterial?.remove(data.materialInfo)
            } else {
                fragment.mViewModel.chooseMaterial?.remove(data.materialInfo)
            }
            adapter.notifyItemRemoved(holder.modelPosition)


        }


    }


}
