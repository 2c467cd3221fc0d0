/*
 * Turns the current device record into the rows of an installation-details list, each row pairing
 * a localized title from string resources with a value read from deviceInfo.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import unnamed.getString

class FragmentDeviceDetailInstallViewModel : BaseCmsViewModel() {

    /**
     * Must be assigned before getList is called, because getList reads it on every call and keeps
     * no rows of its own.
     */
    var deviceInfo: DeviceDetailInfo? = null

    /**
     * Builds a fresh five-row list in a fixed order on each call. Resolution joins width and
     * height with an x, so 1920 and 1080 give 1920x1080, and the other rows fall back to an empty
     * string.
     */
    fun getList(): ArrayList<Any> {
        return arrayListOf(
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_resolution_title),
                content = "${deviceInfo?.width}x${deviceInfo?.height}"
            ),
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_proj_group),
                content = deviceInfo?.groupName ?: ""
            ),
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_resolution_org),
                content = deviceInfo?.orgName ?: ""
            ),
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_resolution_screen),
                content = deviceInfo?.screenDisplay ?: ""
            ),
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_resolution_location),
                content = deviceInfo?.devicePosition ?: ""
            )
        )
    }

}
