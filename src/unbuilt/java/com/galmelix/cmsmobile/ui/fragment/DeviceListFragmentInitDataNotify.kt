/*
 * Reacts to an adapter check callback only by redrawing the row at the index, ignoring both flags
 * and leaving the model untouched.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.drake.brv.BindingAdapter
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class DeviceListFragmentInitDataNotify(
    private val adapter: BindingAdapter
) : Lambda<Unit>(3),
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(
        index: Int,
        toggleMode: Boolean,
        notify: Boolean
    ) {
        adapter.notifyItemChanged(index)
    }

}
