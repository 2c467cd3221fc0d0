/*
 * Turns the stored DeviceDetailInfo into an ordered list of label and value rows for a detail
 * screen, with labels read through the given Activity. Set deviceInfo before calling getList.
 */
package com.galmelix.cmsmobile.viewmodel.state

import android.app.Activity
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo

/**
 *@Description :设备详情信息
 */
open class FragmentDeviceDetailInfoViewModel : BaseCmsViewModel() {

    var deviceInfo: DeviceDetailInfo? = null

    val UPDATE_ID: String = "UPDATE_ID"

    /**
     * Builds ten rows in a fixed order, with values from deviceType, deviceVersion, apkVersion,
     * ip, wirelessMac, wireMac, sn, runningMemory, storage and activeTime. Each row passes null as
     * its first argument. A null text value becomes "".
     */
    fun getList(activity: Activity): ArrayList<DeviceDetailListBean> {
        val list = arrayListOf<DeviceDetailListBean>()
        list.add(
            DeviceDetailListBean(
                null,
                activity.getString(R.string.cms_kt_12),
                deviceInfo?.deviceType ?: ""
            )
        )
        list.add(
            DeviceDetailListBean(
                null,
                activity.getString(R.string.cms_kt_13),
                deviceInfo?.deviceVersion ?: ""
            )
        )
        list.add(
            DeviceDetailListBean(
                null,
                activity.getString(R.string.cms_kt_14),
                deviceInfo?.apkVersion ?: ""
            )
        )
        list.add(DeviceDetailListBean(null, activity.getString(R.string.cms_kt_14_1), deviceInfo?.ip ?: ""))

        list.add(DeviceDetailListBean(null, activity.getString(R.string.cms_kt_15), deviceInfo?.wirelessMac ?: "" ))

        list.add(DeviceDetailListBean(null, activity.getString(R.string.cms_kt_16), deviceInfo?.wireMac ?: ""))

        // This label is a literal "SN" rather than a resource, so it is the same in every
        // language.
        list.add(DeviceDetailListBean(null, "SN", deviceInfo?.sn ?: ""))

        list.add(DeviceDetailListBean(null, activity.getString(R.string.cms_kt_17), deviceInfo?.runningMemory ?: ""))

        // The value joins free space, the surplus text and a full-width bracket that holds the
        // total text and totalSpace. For example, free 3 and total 16 give "3" + surplus + "（" +
        // total text + "16）".
        list.add(
            DeviceDetailListBean(
                null, activity.getString(R.string.cms_kt_18),
                deviceInfo?.freeSpace.toString() + activity.getString(R.string.surplusTitle) + '（' + activity.getString(
                    R.string.deviceDetailTotal
                ) + deviceInfo?.totalSpace + '）'
            )
        )
        // The list is rebuilt on every call, so later changes to deviceInfo show up the next time
        // getList is called.
        list.add(DeviceDetailListBean(null, activity.getString(R.string.cms_kt_20), deviceInfo?.activeTime ?: ""))
        return list
    }
}
