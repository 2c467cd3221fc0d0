/*
 * Runs as each device row is bound. It copies the fragment view model's check mode onto the row's
 * DeviceItemModel, then colors the status text and tints its background with the colors that model
 * picks for its status.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.core.graphics.drawable.DrawableCompat
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.drake.brv.BindingAdapter
import unnamed.AbstractDeviceItemBinding
import com.blankj.utilcode.util.ColorUtils

internal class `OnBindLambda`(private val chooseDeviceFragment: ChooseDeviceFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
      holder.getModel<DeviceItemModel>().checkMode = chooseDeviceFragment.mViewModel.isCheckMode
      holder.getBinding<AbstractDeviceItemBinding>().statusText.setTextColor(ColorUtils.getColor(holder.getModel<DeviceItemModel>().getStatusStrColor()))
      // mutate() gives this view its own drawable state, so the tint does not leak to other views
      // sharing the same background.
      val drawable = holder.getBinding<AbstractDeviceItemBinding>().statusText.background.mutate()
      DrawableCompat.setTint(
          drawable,
          ColorUtils.getColor(
              holder.getModel<DeviceItemModel>().getStatusBgColor()
          )
      )
      holder.getBinding<AbstractDeviceItemBinding>().statusText.background = drawable
  }

}
