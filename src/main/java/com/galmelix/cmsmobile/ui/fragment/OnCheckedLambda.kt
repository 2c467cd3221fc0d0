/*
 * Handles a row's check-state change. It stores the new state on the row's DeviceItemModel,
 * redraws the row, adds or removes the device id in the view model's chooseDeviceList, and finally
 * refreshes the fragment's head text.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import com.drake.brv.BindingAdapter

internal class `OnCheckedLambda`(
    private val adapter: BindingAdapter,
    private val chooseDeviceFragment: ChooseDeviceFragment
) : (Int, Boolean, Boolean) -> Unit {
  override fun invoke(position: Int, isChecked: Boolean, isReverse: Boolean) {
      adapter.getModel<DeviceItemModel>(position).checked = isChecked
      adapter.notifyItemChanged(position)
      // A null device id is turned into an empty string before the list is touched.
      val id = adapter.getModel<DeviceItemModel>(position).deviceInfo.id ?: ""
      if (isChecked) {
          // The contains check keeps an id from being added twice; if it is already present,
          // observers are not notified.
          if (!chooseDeviceFragment.mViewModel.chooseDeviceList.value!!.contains(id)){
              chooseDeviceFragment.mViewModel.chooseDeviceList.value!!.add(id)
              // Reassign the same list so observers are notified
              chooseDeviceFragment.mViewModel.chooseDeviceList.value =
                  chooseDeviceFragment.mViewModel.chooseDeviceList.value
          }
      } else {
          // Removing an id that is absent changes nothing, but the reassignment below still
          // notifies observers.
          chooseDeviceFragment.mViewModel.chooseDeviceList.value!!.remove(id)
          chooseDeviceFragment.mViewModel.chooseDeviceList.value =
              chooseDeviceFragment.mViewModel.chooseDeviceList.value
      }
      chooseDeviceFragment.refreshHeadText()
  }

}
