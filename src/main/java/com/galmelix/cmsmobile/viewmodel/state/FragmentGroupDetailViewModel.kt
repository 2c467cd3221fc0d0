/*
 * Supplies state for the device group detail screen: an edit-mode flag and a fixed list that mixes
 * one header object with device entries.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.CmsDeviceGroupDetailHeader
import com.galmelix.cmsmobile.data.response.Device
import unnamed.ObservableBoolean2

open class FragmentGroupDetailViewModel: BaseCmsViewModel() {
    /**
     * Edit mode is on from the start.
     */
    var isEditMode = ObservableBoolean2(true)


    /**
     * This is a getter, so each read builds a new list of one header followed by seven Device
     * items with fixed names.
     */
    val list: List<Any> get() {
        return arrayListOf<Any>().apply {
            add(CmsDeviceGroupDetailHeader())
            add(Device(name = "设备1"))
            add(Device(name = "设备2"))
            add(Device(name = "设备3"))
            add(Device(name = "设备4"))
            add(Device(name = "设备5"))
            add(Device(name = "设备6"))
            add(Device(name = "设备7"))
        }
    }
}
