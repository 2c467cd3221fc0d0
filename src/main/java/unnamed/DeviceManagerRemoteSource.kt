package unnamed

import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupDetailResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo

interface DeviceManagerRemoteSource {

    fun systemUpdate(deviceId: String, version: String): ApiResult<n95>

    fun deviceDetail(deviceId: String): ApiResult<DeviceDetailInfo>

    fun devicePropForControl(deviceId: String): ApiResult<CmsDeviceControlResponse>

    /**
     * withChildren has no default and follows defaulted parameters, so callers usually pass it by
     * name; null is accepted.
     */
    fun getDeviceListPage(
        pageNum: Int,
        pageSize: Int,
        keyword: String? = null,
        groupId: String? = null,
        deviceType: String? = null,
        status: String? = null,
        onlineStatus: String? = null,
        tag: String? = null,
        orgId: String? = null,
        resolution: String? = null,
        screenDirection: String? = null,
        model: String? = null,
        brand: String? = null,
        firmwareVersion: String? = null,
        apkVersion: String? = null,
        osVersion: String? = null,
        ip: String? = null,
        mac: String? = null,
        sn: String? = null,
        deviceName: String? = null,
        location: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        withChildren: Boolean?
    ): ApiResult<CmsPageResponse<CmsDeviceInfo>>

    fun updateDevice(
        deviceId: String?,
        name: String?,
        groupId: String?,
        typeId: String?,
        location: String?,
        remark: String?
    ): ApiResult<String>

    fun clearDevice(deviceId: String): ApiResult<n95>

    /**
     * Several ids travel together in one String, unlike the single-id deleteDevice.
     */
    fun batchDeleteDevice(deviceIds: String): ApiResult<String>

    fun setTag(deviceId: String, tag: String): ApiResult<n95>

    /**
     * deviceIds is one String that may carry several ids.
     */
    fun moveDevice(deviceIds: String, groupId: String): ApiResult<String>

    fun deleteDevice(deviceId: String): ApiResult<n95>

    fun appBinding(deviceCode: String, deviceName: String, groupId: String): ApiResult<String>

    fun queryApkVersion(deviceId: String): ApiResult<String>

    /**
     * pageSize is 30 when callers omit it.
     */
    fun getGroupList(
        pageNum: Int,
        pageSize: Int = 30,
        keyword: String? = null,
        parentId: String? = null
    ): ApiResult<CmsPageResponse<CmsDeviceGroupListResponse>>

    fun addDeviceGroup(
        name: String,
        parentId: String,
        description: String,
        deviceIds: String
    ): ApiResult<n95>

    fun deleteGroup(groupId: String): ApiResult<n95>

    fun getGroupDetail(groupId: String): ApiResult<CmsDeviceGroupDetailResponse>

    /**
     * Group membership changes go as two id Strings in one call, one to add and one to remove.
     */
    fun updateGroup(
        groupId: String,
        name: String,
        parentId: String,
        description: String,
        addDeviceIds: String,
        removeDeviceIds: String
    ): ApiResult<n95>

    fun addDevice(
        name: String,
        code: String,
        groupId: String
    ): ApiResult<n95>

    fun addDeviceType(
        name: String,
        code: String,
        description: String
    ): ApiResult<n95>

    fun deleteDeviceType(typeId: String): ApiResult<n95>

    fun updateDeviceType(
        typeId: String,
        name: String,
        description: String
    ): ApiResult<n95>

    /**
     * typeIds, like the other batch ids, is a single String.
     */
    fun batchDeleteDeviceType(typeIds: String): ApiResult<n95>
}
