/*
 * Toggles the checked state of the clicked row, using the holder's model position rather than the
 * passed position.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.drake.brv.BindingAdapter

internal class `OnClickLambda`(private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
  override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
      adapter.checkedSwitch(holder.modelPosition)
  }

}
