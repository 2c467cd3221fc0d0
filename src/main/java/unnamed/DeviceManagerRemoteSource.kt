/*
 * Declares the remote operations for devices, device groups and device types. Every operation
 * returns a Kotlin Flow: paged queries yield CmsPageResponse pages, detail queries yield their own
 * response types, and changes yield either Unit or a String. Batch calls pack several IDs into one
 * String rather than a list.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupDetailResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.DeviceDetailInfo

interface DeviceManagerRemoteSource {

    fun systemUpdate(deviceId: String, version: String): Flow<Unit>

    fun deviceDetail(deviceId: String): Flow<DeviceDetailInfo>

    fun devicePropForControl(deviceId: String): Flow<CmsDeviceControlResponse>

    /**
     * Only pageNum, pageSize and withChildren are required, and every other filter defaults to
     * null. withChildren has no default, so every call must pass it, though null is allowed.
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
    ): Flow<CmsPageResponse<CmsDeviceInfo>>

    /**
     * Every argument, deviceId included, is nullable but has no default, so each must be passed
     * explicitly even when it is null.
     */
    fun updateDevice(
        deviceId: String?,
        name: String?,
        groupId: String?,
        typeId: String?,
        location: String?,
        remark: String?
    ): Flow<String>

    fun clearDevice(deviceId: String): Flow<Unit>

    /**
     * Takes the IDs as one String, as do moveDevice, addDeviceGroup, updateGroup and
     * batchDeleteDeviceType. This interface does not fix the separator.
     */
    fun batchDeleteDevice(deviceIds: String): Flow<String>

    fun setTag(deviceId: String, tag: String): Flow<Unit>

    fun moveDevice(deviceIds: String, groupId: String): Flow<String>

    fun deleteDevice(deviceId: String): Flow<Unit>

    fun appBinding(deviceCode: String, deviceName: String, groupId: String): Flow<String>

    fun queryApkVersion(deviceId: String): Flow<String>

    /**
     * Unlike getDeviceListPage, pageSize here defaults to 30, so a call that gives only pageNum
     * passes 30 as pageSize.
     */
    fun getGroupList(
        pageNum: Int,
        pageSize: Int = 30,
        keyword: String? = null,
        parentId: String? = null
    ): Flow<CmsPageResponse<CmsDeviceGroupListResponse>>

    fun addDeviceGroup(
        name: String,
        parentId: String,
        description: String,
        deviceIds: String
    ): Flow<Unit>

    fun deleteGroup(groupId: String): Flow<Unit>

    fun getGroupDetail(groupId: String): Flow<CmsDeviceGroupDetailResponse>

    /**
     * Membership changes come as two ID strings, one of devices to add and one of devices to
     * remove, alongside the group's new fields.
     */
    fun updateGroup(
        groupId: String,
        name: String,
        parentId: String,
        description: String,
        addDeviceIds: String,
        removeDeviceIds: String
    ): Flow<Unit>

    fun addDevice(
        name: String,
        code: String,
        groupId: String
    ): Flow<Unit>

    fun addDeviceType(
        name: String,
        code: String,
        description: String
    ): Flow<Unit>

    fun deleteDeviceType(typeId: String): Flow<Unit>

    fun updateDeviceType(
        typeId: String,
        name: String,
        description: String
    ): Flow<Unit>

    fun batchDeleteDeviceType(typeIds: String): Flow<Unit>
}
