/*
 * Long-pressing a row outside check mode turns check mode on and checks that row. Documents in
 * INIT or DOING transfer status ignore the press.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.response.MaterialTransferStatusEnum
import com.drake.brv.BindingAdapter

/**
 * 长按素材进入多选模式
 */
class LongClickListener(
    private val fragment: PublicMaterialListFragment,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = fragment.getRealModel(holder._data)
        if (item?.type == "DOCUMENT") {
            val status =
                item?.transferStatus?.name
            if (status == MaterialTransferStatusEnum.INIT.name || status == MaterialTransferStatusEnum.DOING.name) {
                return
            }
        }
        //增加模式下，item 对应长按事件(多选功能)
        if (fragment.mParentViewModel.isDeviceCheckMode.value == false) {
            fragment.mParentViewModel.openCheckModel()
            // The adapter's toggle runs before the pressed row is switched, and the row is located
            // by its model position.
            adapter.toggle()
            adapter.checkedSwitch(holder.modelPosition)
        }
    }
}
