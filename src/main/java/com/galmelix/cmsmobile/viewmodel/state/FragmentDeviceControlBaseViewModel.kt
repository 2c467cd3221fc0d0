/*
 * Classifies devices by comparing their deviceStatus string with status enum names, and builds id
 * or mac lists from the selected devices. Each batch action filters the selection with these
 * status checks: awaken keeps only dormant devices, dormancy and reboot drop offline ones, and
 * screenshot drops both offline and dormant ones. The device list and the last control response
 * are kept here for subclasses to share.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.enums.CmsDeviceStatusEnum

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlBaseViewModel : BaseCmsViewModel() {
    var cmsDevices = ArrayList<CmsDeviceInfo>()
    /**
     * Time pattern for 24-hour hours, minutes and seconds.
     */
    val defaultFormat = "HH:mm:ss"

    /**
     * Null ids become empty strings, so the result has one entry per input device in input order;
     * for example, ids "a" and null give ["a", ""].
     */
    fun getDeviceIds(checkedModels: List<CmsDeviceInfo>): java.util.ArrayList<String> {
        val ids: ArrayList<String> = java.util.ArrayList()
        checkedModels.forEach { e ->
            ids.add(e.id ?: "")
        }
        return ids
    }

    /**
     * Same as getDeviceIds, but for mac: a null mac becomes "" and keeps its place in the list.
     */
    fun getDeviceMacs(checkedModels: List<CmsDeviceInfo>): java.util.ArrayList<String> {
        val macs: ArrayList<String> = java.util.ArrayList()
        checkedModels.forEach { e ->
            macs.add(e.mac ?: "")
        }
        return macs
    }

    fun isOfflineBool(deviceInfo: CmsDeviceInfo): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.OFFLINE.name
    }

    fun isDormancyBool(deviceInfo: CmsDeviceInfo): Boolean {
        // Dormant when the status is DORMANCY, or when isDormancy is 1 and the status is not
        // OFFLINE, so an offline device with isDormancy 1 counts as not dormant.
        return (deviceInfo.deviceStatus == CmsDeviceStatusEnum.DORMANCY.name) || (deviceInfo.isDormancy == 1 && deviceInfo.deviceStatus != CmsDeviceStatusEnum.OFFLINE.name)
    }

    fun isOnlineBool(deviceInfo: CmsDeviceInfo): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.ONLINE.name
    }

    fun isIdleBool(deviceInfo: CmsDeviceInfo): Boolean {
        return deviceInfo.deviceStatus == CmsDeviceStatusEnum.IDLE.name
    }

    /**
     * Null until a caller stores a response.
     */
    var deviceControlResponse: CmsDeviceControlResponse? = null

    /**
     * 过滤掉 离线与唤醒的设备 返回设备id
     */
    fun getDeviceIdsByAwaken(checkedModels: List<CmsDeviceInfo>): ArrayList<String> {
        val ids: ArrayList<String> = java.util.ArrayList()
        // Only devices that isDormancyBool reports as dormant are kept, so offline and awake
        // devices are left out.
        checkedModels.forEach { e ->
            if (isDormancyBool(e)) {
                ids.add(e.id ?: "")
            }
        }
        return ids
    }


    /**
     * 过滤掉 离线的设备 返回设备id
     */
    fun getDeviceIdsByDormancy(checkedModels: List<CmsDeviceInfo>): ArrayList<String> {
        val ids: ArrayList<String> = java.util.ArrayList()
        // Keeps every device that is not OFFLINE, dormant ones included.
        checkedModels.forEach { e ->
            if (!isOfflineBool(e)) {
                ids.add(e.id ?: "")
            }
        }
        return ids
    }

    /**
     * 过滤掉 离线的设备 返回设备id
     */
    fun getDeviceIdsByReboot(checkedModels: List<CmsDeviceInfo>): ArrayList<String> {
        val ids: ArrayList<String> = java.util.ArrayList()
        // Same filter as getDeviceIdsByDormancy: only OFFLINE devices are dropped.
        checkedModels.forEach { e ->
            if (!isOfflineBool(e)) {
                ids.add(e.id ?: "")
            }
        }
        return ids
    }

    /**
     * 过滤掉 离线与休眠的设备 返回设备id
     */
    fun getDeviceIdsByScreenShot(checkedModels: List<CmsDeviceInfo>): ArrayList<String> {
        val ids: ArrayList<String> = java.util.ArrayList()
        // Drops a device that is offline or dormant; ONLINE, IDLE or any other status string
        // passes.
        checkedModels.forEach { e ->
            if (!(isOfflineBool(e) || isDormancyBool(e))) {
                ids.add(e.id ?: "")
            }
        }
        return ids
    }

}
