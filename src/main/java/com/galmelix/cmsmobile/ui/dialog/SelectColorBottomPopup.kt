/*
 * A bottom sheet that shows a six-column grid of eleven colour swatches and, on Confirm, passes
 * the colour resource id of the checked swatch to the listener. onCreate binds the layout, wires
 * Cancel and Confirm, and sets up the grid. Tapping a swatch's background calls checkedSwitch.
 * onChecked then writes the new state into that CheckableColorModel and rebinds the item, and
 * onBind redraws it from colorRes and checked. singleMode limits the grid to one checked swatch.
 * Dismissing the sheet also destroys it.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.school_bu.common_work.R
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import androidx.databinding.DataBindingUtil
import unnamed.CheckableColorModel
import com.blankj.utilcode.util.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import unnamed.ItemColorBinding
import unnamed.PopupSelectColorBinding
import unnamed.clickWithThrottle

open class SelectColorBottomPopup(context: Context, var listener: (Int) -> Unit) :
    BottomPopupView(context) {

    private var binding: PopupSelectColorBinding? = null
    var defaultDrawable: Drawable? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setVariable(6, (this))

        binding?.cancel?.clickWithThrottle {
            dismiss()
        }

        binding?.confirm?.clickWithThrottle {
            dismiss()

            // With singleMode there is at most one checked model, so index 0 is the choice. If
            // nothing is checked, the list is empty and the listener is not called.
            val checkedModels = binding?.rcv?.bindingAdapter?.getCheckedModels<Any>()
            if (checkedModels != null && checkedModels.isNotEmpty()) {
                listener.invoke((checkedModels[0] as CheckableColorModel).colorRes)
            }
        }

        defaultDrawable = context.resources.getDrawable(R.drawable.shape_ovsl_color_bg)

        binding?.apply {
            // Six swatches per row, so the eleven colours fill one row and five cells of the next.
            // GRID orientation with start and end visible also puts divider spacing on the outer
            // edges.
            rcv?.grid(6, RecyclerView.VERTICAL)?.divider {
                setDrawable(R.drawable.divider_horizontal_16)
                orientation = DividerOrientation.GRID
                startVisible = true
                endVisible = true
            }?.setup {
                // item layout resource id
                addType<CheckableColorModel>(2131558628)
                onBind {
                    val colorRes = getModel<CheckableColorModel>().colorRes
                    val checked = getModel<CheckableColorModel>().checked
                    getBinding<ItemColorBinding>().apply {
                        colorImage.setImageResource(R.drawable.shape_ovsl_color_bg)
                        // A checked swatch gets the selection background and its image is shrunk
                        // to half size, leaving that background visible around it. An unchecked
                        // white swatch gets the bg3 shape as background; other unchecked swatches
                        // get a transparent one at full scale.
                        if (checked) {
                            colorBackground.setBackgroundResource(R.drawable.shape_ovsl_color_select_bg)
                            colorImage.scaleX = 0.5f
                            colorImage.scaleY = 0.5f
                        } else {
                            if (colorRes == R.color.color_select_white) {
                                colorBackground.setBackgroundResource(R.drawable.shape_ovsl_color_bg3)
                            } else {
                                colorBackground.setBackgroundColor(
                                    ColorUtils.getColor(R.color.transparent)
                                )
                            }
                            colorImage.scaleX = 1f
                            colorImage.scaleY = 1f
                        }
                        // The transparent entry shows its own icon instead of a tinted oval. A
                        // checked white entry shows the bg3 shape as its image. Every other case
                        // tints the oval drawable with the colour resolved from colorRes.
                        if (colorRes == R.color.transparent)
                            colorImage.setImageResource(R.drawable.ic_cms_select_color_transparent)
                        else {
                            if (colorRes == R.color.color_select_white && checked) {
                                colorImage.setImageResource(R.drawable.shape_ovsl_color_bg3)
                            } else {
                                val filterDrawable = context.resources.getDrawable(R.drawable.shape_ovsl_color_bg)
                                DrawableCompat.setTint(filterDrawable, ColorUtils.getColor(colorRes))
                                colorImage.setImageDrawable(filterDrawable)
                            }
                        }

                    }
                }
                // BRV calls this for each check-state change. Writing checked into the model
                // matters because onBind reads it from there, and notifyItemChanged reruns onBind
                // for that position.
                onChecked { position, checked, _ ->
                    getModel<CheckableColorModel>(position).checked = checked
                    notifyItemChanged(position)
                }
                onClick(com.galmelix.cmsmobile.R.id.colorBackground) {
                    checkedSwitch(modelPosition)
                }
                onToggle { _, _, _ -> }
                singleMode = true
            }?._data = mutableListOf<CheckableColorModel>().apply {
                add(CheckableColorModel(false, R.color.transparent))
                add(CheckableColorModel(false, R.color.color_select_white))
                add(CheckableColorModel(false, R.color.color_select_black))
                add(CheckableColorModel(false, R.color.color_select_blue))
                add(CheckableColorModel(false, R.color.color_select_red))
                add(CheckableColorModel(false, R.color.color_select_orange))
                add(CheckableColorModel(false, R.color.color_select_yellow))
                add(CheckableColorModel(false, R.color.color_select_blue2))
                add(CheckableColorModel(false, R.color.color_select_green))
                add(CheckableColorModel(false, R.color.color_select_blue3))
                add(CheckableColorModel(false, R.color.color_select_purple))
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The popup is torn down on every dismissal, whether by Cancel, Confirm or any other
        // close.
        destroy()
    }

    override fun getImplLayoutId(): Int {
        // layout resource id of the color selection popup
        return 2131558759
    }
}
