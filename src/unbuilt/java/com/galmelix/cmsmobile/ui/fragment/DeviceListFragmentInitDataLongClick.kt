/*
 * A long press outside check mode turns check mode on and checks the pressed row.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.drake.brv.BindingAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DeviceListFragmentInitDataLongClick(
    private val fragment: DeviceListFragment,
    private val adapter: BindingAdapter
) : Lambda<Unit>(2),
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onLongClick: BindingAdapter.BindingViewHolder, i: Int) {
        // In check mode a long press does nothing. The mode is switched on before checkedSwitch,
        // so the toggle runs with check mode already active.
        if (!(fragment.mParentViewModel.isFirstCheckMode().value)) {
            fragment.mParentViewModel.isFirstCheckMode().value = true
            adapter.checkedSwitch(onLongClick.modelPosition)
        }
    }
}
