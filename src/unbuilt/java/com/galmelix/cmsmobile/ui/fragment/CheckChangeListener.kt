/*
 * Applies one row's selection change to both the row model and the parent view model. The voice or
 * material model at the position gets the new checked flag and refreshes its bindings. Its
 * material info is then added to or removed from the parent's selection under this fragment's
 * levelTagKey. Finally the select-all state and the title are refreshed.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.drake.brv.BindingAdapter
import unnamed.MaterialItemModel
import unnamed.VoiceItemModel

/**
 * 选择文件时回调
 */
class CheckChangeListener(
    private val adapter: BindingAdapter,
    private val fragment: PublicMaterialListFragment
) :
    (Int, Boolean, Boolean) -> Unit {
    override operator fun invoke(position: Int, selected: Boolean, checked: Boolean) {
        // Stays null when the model is neither type, and the !! below then throws.
        var checkedCmsMaterial: CmsMaterialInfo? = null
        if (adapter.models?.get(position) is VoiceItemModel) {
            // 语音文件
            val item: VoiceItemModel = adapter.getModel(position)
            item.checked = selected
            checkedCmsMaterial = item.materialInfo
            item.notifyChange()
        } else if (adapter.models?.get(position) is MaterialItemModel) {
            val item: MaterialItemModel = adapter.getModel(position)
            item.checked = selected
            checkedCmsMaterial = item.materialInfo
            item.notifyChange()
        }
        if (selected) {
            fragment.mParentViewModel.addCheckCmsMaterialInfo(
                fragment.levelTagKey,
                checkedCmsMaterial!!
            )
        } else {
            fragment.mParentViewModel.removeCmsMaterialInfo(
                fragment.levelTagKey,
                checkedCmsMaterial!!
            )
        }
        fragment.changeSelectAllStatus()
        fragment.mParentViewModel.updateTitle()
    }
}
