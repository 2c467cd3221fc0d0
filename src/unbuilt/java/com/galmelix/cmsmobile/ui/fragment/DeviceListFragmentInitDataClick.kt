/*
 * Handles a tap on a device row. In check mode the tap toggles that row's checked state through
 * the adapter. Otherwise it refreshes the screen value and opens the device detail fragment in a
 * container activity, passing the device info along.
 */
package com.galmelix.cmsmobile.ui.fragment

import android.os.Bundle
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.galmelix.cmsmobile.utils.MaterialUtils
import com.drake.brv.BindingAdapter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DeviceListFragmentInitDataClick(
    private val adapter: BindingAdapter,
    private val fragment: DeviceListFragment
) : Lambda<Unit>(2),
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, i: Int) {
        val deviceItemModel =
            adapter.getModel(onClick.modelPosition) as DeviceItemModel
        // The model is looked up by the holder's model position; the i argument is not used.
        if (fragment.mParentViewModel.isFirstCheckMode().value) {
            adapter.checkedSwitch(onClick.modelPosition)
        } else {
            // The screen value is processed here too, as in the bind step, before the detail
            // screen is opened.
            deviceItemModel.deviceInfo.screen =
                MaterialUtils.addTimeTampImage(deviceItemModel.deviceInfo.screen)
            deviceItemModel.updateScreen()

            val bundle = Bundle()
            // putSerializable requires deviceInfo to be Serializable, and the receiving side must
            // read the same FRAGMENT_CONTENT key.
            bundle.putSerializable("FRAGMENT_CONTENT", deviceItemModel.deviceInfo)
            fragment.startContainerActivity(DeviceDetailFragment::class.java.canonicalName, bundle)
        }

    }
}
