/*
 * Derives the status-page rows and the status label for one device from deviceInfo, which the
 * caller sets before reading. The boolean checks share that field, and getStatusStr tries them in
 * a fixed priority order.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.other.DeviceDetailListBean
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import com.galmelix.cmsmobile.enums.CmsDeviceStatusEnum
import unnamed.getString

class FragmentDeviceDetailStatusViewModel : BaseCmsViewModel() {

    var deviceInfo: DeviceDetailInfo? = null

    /**
     * Two rows, current plan then running time, each falling back to an empty string when the
     * value or deviceInfo is null.
     */
    fun getList(): ArrayList<DeviceDetailListBean> {
        return arrayListOf(
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_resolution_now_future_plan),
                content = deviceInfo?.nowPlan ?: ""
            ),
            DeviceDetailListBean(
                title = IBaseApp.getString(R.string.ic_cms_device_detail_device_running_time),
                content = deviceInfo?.runningTime ?: ""
            )
        )
    }

    /**
     * Dormancy is tested before offline and idle, so a device with status IDLE but the dormancy
     * flag at 1 shows the dormancy label. Anything unmatched, including a null deviceInfo, shows
     * normal.
     */
    fun getStatusStr(): String {
        return when {
            isDormancyBool() -> IBaseApp.getString(R.string.cms_status_dormancy)
            isOfflineBool() -> IBaseApp.getString(R.string.cms_status_offline)
            isIdleBool() -> IBaseApp.getString(R.string.cms_status_idle)
            else -> IBaseApp.getString(R.string.cms_status_normal)
        }
    }


    /**
     * True when the status is DORMANCY, or when the flag equals 1 and the status is not OFFLINE,
     * so a flagged device that is offline still counts as offline.
     */
    fun isDormancyBool(): Boolean {
        return deviceInfo?.deviceStatus == CmsDeviceStatusEnum.DORMANCY.name || (deviceInfo?.isDormancy == 1
                && deviceInfo?.deviceStatus != CmsDeviceStatusEnum.OFFLINE.name)
    }

    fun isIdleBool(): Boolean {
        return deviceInfo?.deviceStatus == CmsDeviceStatusEnum.IDLE.name
    }

    fun isOfflineBool(): Boolean {
        return deviceInfo?.deviceStatus == CmsDeviceStatusEnum.OFFLINE.name
    }

}
