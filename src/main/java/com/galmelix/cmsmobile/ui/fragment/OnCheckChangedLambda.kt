/*
 * Redraws the row at the given position when its check state changes; both flags go unused.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.drake.brv.BindingAdapter

internal class `OnCheckChangedLambda`(private val adapter: BindingAdapter) :
    (Int, Boolean, Boolean) -> Unit {
  override fun invoke(position: Int, isChecked: Boolean, isReverse: Boolean) {
      adapter.notifyItemChanged(position)
  }

}
