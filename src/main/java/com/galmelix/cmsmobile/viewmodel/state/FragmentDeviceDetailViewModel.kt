/*
 * Holds the state for one device's detail view. The device record lives in cmsDeviceInfo, and the
 * status checks, error image and error text are all derived from its current value on each call.
 * The error and status getters test dormancy first, then offline, then screen support, in a fixed
 * order. A group list paired with a chosen index yields the selected group id.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import com.galmelix.cmsmobile.enums.CmsDeviceStatusEnum
import com.galmelix.cmsmobile.ui.fragment.model.DeviceItemModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString
import androidx.lifecycle.MutableLiveData

class FragmentDeviceDetailViewModel : BaseCmsViewModel() {
    var result = ArrayList<String>()


    /**
     * Builds a new one-element list around the current device value, which may be null, on every
     * access.
     */
    val devices: ArrayList<CmsDeviceInfo?>
        get() = arrayListOf(cmsDeviceInfo.value)

    /**
     * Joins the item ids with commas and then drops the trailing comma. An empty list gives an
     * empty string, and a null id leaves an empty slot, as in a,,b.
     */
    fun getDeviceIdStr(ids: List<DeviceItemModel>): String {
        val stringBuilder = StringBuilder()
        for (i in ids) {
            val id = i.deviceInfo.id ?: ""
            stringBuilder.append(id).append(",")
        }
        if (stringBuilder.isNotEmpty()){
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }
    var url1 = NonNullStringLiveData("")
    var url2 = NonNullStringLiveData("")

    /**
     * Picks the drawable by the same priority as getErrorStr: dormancy, then offline, then an
     * unsupported screen.
     */
    fun getErrorImage(): Int {
        return if (isDormancyBool()) {
            com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_list_item_sleep
        } else if (isOfflineBool()) {
            com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_list_item_offline
        } else if (isSupportScreenBool().not()) {
            com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_info_disable
        } else {
            com.galmelix.school_bu.common_work.R.drawable.ic_cms_device_list_item_offline
        }
    }

    /**
     * The idle message is only returned for a device that passed the screen-support check.
     * Anything past all the checks gets the generic error text.
     */
    fun getErrorStr(): String {
        return if (isDormancyBool()) {
            IBaseApp.getString(R.string.preview_screen_device_sleep)
        } else if (isOfflineBool()) {
            IBaseApp.getString(R.string.preview_screen_offline)
        } else if (isSupportScreenBool().not()) {
            IBaseApp.getString(R.string.preview_screen_uninstall)
        } else if (isIdleBool()) {
            IBaseApp.getString(R.string.preview_screen_idle)
        } else {
            IBaseApp.getString(R.string.preview_screen_error)
        }
    }

    /**
     * 当前设备的资源的信息
     */
    var cmsDeviceInfo: MutableLiveData<CmsDeviceInfo> = MutableLiveData()

    fun getStatusStr(): String {
        return when {
            isDormancyBool() -> IBaseApp.getString(R.string.cms_status_dormancy)
            isOfflineBool() -> IBaseApp.getString(R.string.cms_status_offline)
            isIdleBool() -> IBaseApp.getString(R.string.cms_status_idle)
            else -> IBaseApp.getString(R.string.cms_status_normal)
        }
    }

    /**
     * Same rule as the status page: the status is DORMANCY, or the flag is 1 and the status is not
     * OFFLINE. A null value gives false.
     */
    fun isDormancyBool(): Boolean {
        return cmsDeviceInfo.value?.deviceStatus == CmsDeviceStatusEnum.DORMANCY.name
                || (cmsDeviceInfo.value?.isDormancy == 1
                && cmsDeviceInfo.value?.deviceStatus != CmsDeviceStatusEnum.OFFLINE.name)
    }

    fun isIdleBool(): Boolean {
        return cmsDeviceInfo.value?.deviceStatus == CmsDeviceStatusEnum.IDLE.name
    }

    fun isOfflineBool(): Boolean {
        return cmsDeviceInfo.value?.deviceStatus == CmsDeviceStatusEnum.OFFLINE.name
    }

    fun isSupportScreenBool(): Boolean {
        val string = cmsDeviceInfo.value?.apkVersion ?: "0"
        var is134 = false
        try {
            val trim = string.replace(".", "")
            val int = trim.toInt()
            is134 = int >= 134 && int != 1331
            println("dev ===== is 134 = $int")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (is134){
            if (cmsDeviceInfo.value?.screen.isNullOrEmpty() ||
                cmsDeviceInfo.value?.deviceType == "PCPlayer"){
                false
            } else {
                true
            }
        } else {
            false
        }
    }


    var mChooseGroupPosition = 0

    /**
     * Falls back to 0 when no groups are loaded or when mChooseGroupPosition is past the end, for
     * example position 3 with three groups.
     */
    val groupId: String get() {
        if (groupData.isEmpty()) {
            return "0"
        }
        if (groupData.size <= mChooseGroupPosition) {
            return "0"
        }
        return groupData[mChooseGroupPosition].groupId
    }

    val groupData = ArrayList<CmsGroupInfo>()


    var isGroupSelect = ObservableBoolean2(false)

}
