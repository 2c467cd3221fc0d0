/*
 * Handles a checked-state change the adapter reports for one index. It stores the new state on
 * that DeviceItemModel, redraws only that row and refreshes the fragment's header text.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.drake.brv.BindingAdapter
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class DeviceListFragmentInitDataChecked(
    private val adapter: BindingAdapter,
    private val fragment: DeviceListFragment
) : Lambda<Unit>(3),
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(
        index: Int,
        toggleMode: Boolean,
        notify: Boolean
    ) {
        // 修改数据源选择状态
        (adapter.getModel(index) as DeviceItemModel).checked = toggleMode
        // 刷新该条目内容
        adapter.notifyItemChanged(index)
        // Runs after the model is updated, so the header sees the new state; the notify flag is
        // not used.
        fragment.refreshHeadText()
    }

}
