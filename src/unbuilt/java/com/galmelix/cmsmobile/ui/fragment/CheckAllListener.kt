/*
 * Reacts to a row's checked state changing and refreshes the parent's select-all label. Unchecking
 * writes false into the row's voice or material model; checking leaves that flag alone. The label
 * becomes empty when nothing stays selected, check_all when the adapter reports all rows checked,
 * and cancel_all otherwise.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.drake.brv.BindingAdapter
import unnamed.MaterialItemModel
import unnamed.StringResources
import unnamed.VoiceItemModel

/**
 * 切换多选模式时回调
 */
class CheckAllListener(
    private val adapter: BindingAdapter,
    private val fragment: PublicMaterialListFragment
) :
    (Int, Boolean, Boolean) -> Unit {
    override operator fun invoke(position: Int, boolean: Boolean, noSelect: Boolean) {
        if (!boolean) {
            // A null model list or a model of another type leaves the flag untouched, but the row
            // is still redrawn below.
            if (adapter.models?.get(position) is VoiceItemModel) {
                val item: VoiceItemModel = adapter.getModel(position)
                item.checked = boolean
            } else if (adapter.models?.get(position) is MaterialItemModel) {
                val item: MaterialItemModel = adapter.getModel(position)
                item.checked = boolean
            }
        }
        adapter.notifyItemChanged(position)

        //取消选择
        if (!boolean && noSelect) {
            // Only an uncheck that leaves nothing selected clears the adapter's checked positions
            // and refreshes the title.
            adapter.checkedPosition.clear()
            fragment.mParentViewModel.opt.value = StringResources.getString(IBaseApp.instance, R.string.empty)
            fragment.mParentViewModel.updateTitle()
        } else if (adapter.isCheckedAll) {
            fragment.mParentViewModel.opt.value = StringResources.getString(IBaseApp.instance, R.string.check_all)
        } else {
            fragment.mParentViewModel.opt.value = StringResources.getString(IBaseApp.instance, R.string.cancel_all)
        }
    }
}
