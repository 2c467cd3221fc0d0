/*
 * Wraps one device's info for a list item and derives its status text, colors, error text and
 * image from it. Four predicates compare deviceStatus with enum names, and the derived getters ask
 * them in a fixed priority with dormancy first, then offline. The screen field is an observable
 * copy of deviceInfo.screen that only updateScreen refreshes.
 */
package com.galmelix.cmsmobile.ui.fragment.model

import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.enums.CmsDeviceStatusEnum
import com.galmelix.school_bu.common_work.R
import java.io.Serializable
import unnamed.CheckModeModel
import com.blankj.utilcode.util.StringUtils
import unnamed.getString

data class DeviceItemModel(
    var checked: Boolean = false,
    var deviceInfo: CmsDeviceInfo,
) : BaseObservable(), Serializable {
    var checkMode: CheckModeModel = CheckModeModel(false)
    var screen: ObservableField<String> = ObservableField()

    init {
        updateScreen()
    }

    /**
     * A null screen is stored as an empty string; call this again after deviceInfo changes, since
     * the field does not follow it.
     */
    fun updateScreen() {
        screen.set(deviceInfo.screen ?: "")
    }

    /**
     * 是否离线
     */
    fun isOfflineBool(): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.OFFLINE.name
    }

    fun isIdleBool(): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.IDLE.name
    }

    /**
     * A device with isDormancy 1 counts as dormant unless it is offline, so an ONLINE or IDLE
     * device with the flag is reported as dormant.
     */
    fun isDormancyBool(): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.DORMANCY.name ||
                (deviceInfo.isDormancy == 1 && deviceInfo.deviceStatus != CmsDeviceStatusEnum.OFFLINE.name)
    }

    fun isOnlineBool(): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.ONLINE.name
    }

    fun isSupportScreenBool(): Boolean {
        var number = deviceInfo.apkVersion?:"0"
        var bool = false
        try {
            val i = Integer.parseInt(number.replace(".", ""))
             bool = i >= 134 && i != 1331
            println("jdoe ===== is 134 = $i")
        } catch (e: Exception) {
            e.printStackTrace()
            // 防止转换报错，apkVersion 可能不是纯数字
        }
        return  bool
                && !StringUtils.isEmpty(deviceInfo.screen)
                && (deviceInfo.deviceType != "PCPlayer")
    }
    /**
     * Shows the first group, or "-" when the list is null, empty or begins with null.
     */
    fun getGroupStr() = if (deviceInfo.groups == null || deviceInfo.groups!!.isEmpty()) "-" else deviceInfo.groups!![0]?:"-"
    fun getStatusStr() = when {
        isDormancyBool() -> getString(IBaseApp.instance, R.string.cms_device_sleep)
        isOfflineBool()-> getString(IBaseApp.instance, R.string.cms_total_item_status_4)
        isIdleBool() -> getString(IBaseApp.instance, R.string.cms_total_item_status_3)
        else -> getString(IBaseApp.instance, R.string.cms_total_item_status_2)
    }

    fun getStatusBgColor() = when {
        isDormancyBool() -> R.color.color_d3efe9
        isOfflineBool()->R.color.bg_color_default
        isIdleBool()-> R.color.color_ffd000
        else-> R.color.color_00b388
    }
    fun getErrorStr(): String {
        Log.d("jdoe",deviceInfo.name+"  "+isDormancyBool())
        return when {
            isDormancyBool() -> getString(IBaseApp.instance, R.string.cms_device_list_item_error_sleep)
            isOfflineBool() -> getString(IBaseApp.instance, R.string.cms_device_list_item_error_offline)
            // Only devices that are neither dormant nor offline reach this, so an idle device with
            // an unsupported screen gets the low-version message, not the stop message.
            !isSupportScreenBool() -> getString(IBaseApp.instance, R.string.cms_device_list_item_error_low_version)
            isIdleBool()-> getString(IBaseApp.instance, R.string.cms_device_list_item_error_stop)
            else->getString(IBaseApp.instance, R.string.cms_device_list_item_error)
        }
    }

    /**
     * Devices that are not dormant, offline or unsupported fall back to the offline image.
     */
    fun getErrorImage() = when {
        isDormancyBool() -> R.drawable.ic_cms_device_list_item_sleep
        isOfflineBool() -> R.drawable.ic_cms_device_list_item_offline
        !isSupportScreenBool() -> R.drawable.ic_cms_device_info_disable
        else -> R.drawable.ic_cms_device_list_item_offline
    }

    fun getStatusStrColor() = when {
        isDormancyBool() -> R.color.color_00b388
        isOfflineBool() -> R.color.text_color_999999
        isIdleBool() -> R.color.text_color_write
        else ->  R.color.text_color_write
    }
}
