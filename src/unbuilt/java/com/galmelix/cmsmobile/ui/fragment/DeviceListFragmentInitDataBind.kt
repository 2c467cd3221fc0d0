/*
 * Binds one device row in the list. It copies the parent view model's first check mode into the
 * model. It then gives the preview image and the bottom checked overlay the same height, derived
 * from the column width and the device's aspect ratio. Finally it passes the screen value through
 * MaterialUtils.addTimeTampImage, stores the result and calls updateScreen.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.drake.brv.BindingAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Both heights are scaled from width, the item column width in pixels; recyclerView appears only
 * in the log line.
 */
internal class DeviceListFragmentInitDataBind(
    private val recyclerView: RecyclerView,
    private val fragment: DeviceListFragment,
    private val width: Int
) : Lambda<Unit>(1),
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        Log.d("lyz", "onBind = $recyclerView")
        val deviceItemModel = onBind.getModel<DeviceItemModel>()
        // checkMode receives the object returned by isFirstCheckMode itself, which the click
        // handlers read through .value.
        deviceItemModel.checkMode = fragment.mParentViewModel.isFirstCheckMode()
        val imageView = onBind.itemView.findViewById<ImageView>(R.id.iv_image)
        val layoutParams = imageView.layoutParams
        val deviceInfo = onBind.getModel<DeviceItemModel>().deviceInfo
        // Scale the height to the device's aspect ratio, square when the size is unknown
        if ((deviceInfo.width != 0 && deviceInfo.height != 0)) {
            // Example: width 360 and a 1920x1080 device give 360 / 1920 * 1080 = 202.5, truncated
            // to 202.
            layoutParams.height =
                (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
        } else {
            layoutParams.height = width
        }


        fragment.mLogger.debug(
            "materialInfo.width = " + deviceInfo.width + ",materialInfo.height = "
                    + deviceInfo.height + " ,layoutParams.width = " + layoutParams.width
                    + ",layoutParams.height = " + layoutParams.height
        )


        // Assigning the params back makes the image view apply the changed height.
        imageView.layoutParams = layoutParams


        val findViewById1 = onBind.itemView
            .findViewById<RelativeLayout>(R.id.ll_bottom_checked)
        val layoutParams1 = findViewById1.layoutParams
        // The overlay uses the same rule as the image, so both views get equal heights and stay
        // aligned.
        if ((deviceInfo.width != 0 && deviceInfo.height != 0)) {
            layoutParams1.height =
                (1.0f * width / deviceInfo.width * deviceInfo.height).toInt()
        } else {
            layoutParams1.height = width
        }

        findViewById1.layoutParams = layoutParams1


        // The processed value is written back into deviceInfo before updateScreen is called, so
        // each rebind starts from the value the previous bind left.
        deviceItemModel.deviceInfo.screen =
            MaterialUtils.addTimeTampImage(deviceItemModel.deviceInfo.screen)
        deviceItemModel.updateScreen()
    }
}
