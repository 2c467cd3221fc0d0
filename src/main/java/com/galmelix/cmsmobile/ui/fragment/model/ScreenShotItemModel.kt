/*
 * Pairs a device's screenshot with its device info and turns both into the text and icon a
 * screenshot item shows. Device checks compare deviceStatus with enum names, and screenshot checks
 * compare screenShot.status the same way. The error text and image are chosen in a fixed order,
 * with dormancy first and offline second.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import androidx.databinding.BaseObservable
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.ScreenShot
import com.galmelix.cmsmobile.enums.CmsDeviceScreenStatusEnum
import com.galmelix.cmsmobile.enums.CmsDeviceStatusEnum
import com.galmelix.school_bu.common_work.R
import java.io.Serializable
import unnamed.getString

data class ScreenShotItemModel (
    var screenShot: ScreenShot,
    var deviceInfo: CmsDeviceInfo,
) : BaseObservable(), Serializable {


    /**
     * 是否离线
     */
    fun isOfflineBool() = deviceInfo.deviceStatus == CmsDeviceStatusEnum.OFFLINE.name
    fun isIdleBool() = deviceInfo.deviceStatus == CmsDeviceStatusEnum.IDLE.name
    /**
     * The isDormancy flag makes a device dormant only while it is not offline.
     */
    fun isDormancyBool() =
        deviceInfo.deviceStatus == CmsDeviceStatusEnum.DORMANCY.name ||
                (deviceInfo.isDormancy == 1 && deviceInfo.deviceStatus != CmsDeviceStatusEnum.OFFLINE.name
                        )

    fun isOnlineBool() = deviceInfo.deviceStatus == CmsDeviceStatusEnum.ONLINE.name
    fun isScreenFail() = screenShot.status==CmsDeviceScreenStatusEnum.FAIL.name
    fun isScreenLoading() = screenShot.status==CmsDeviceScreenStatusEnum.LOADING.name
    fun isScreenComplete() = screenShot.status==CmsDeviceScreenStatusEnum.COMPLETE.name

    /**
     * A device that is neither dormant nor offline always gets the fetching text with an ellipsis,
     * whatever the screenshot status.
     */
    fun getErrorStr() = when {
        isDormancyBool() -> getString(IBaseApp.instance, R.string.cms_device_sleep)
        isOfflineBool()-> getString(IBaseApp.instance, R.string.cms_total_item_status_4)
        else->getString(IBaseApp.instance, R.string.cms_device_screen_get)+"..."
    }

    /**
     * Only dormant and offline devices get an image; every other case returns 0.
     */
    fun getErrorImage() = when {
        isDormancyBool() -> R.drawable.ic_cms_device_list_item_sleep
        isOfflineBool() -> R.drawable.ic_cms_control_device_offline
        else ->
            if (isScreenLoading()){
                0
            }else 0
    }



}
