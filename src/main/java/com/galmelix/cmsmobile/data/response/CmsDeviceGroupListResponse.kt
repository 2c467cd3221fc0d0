package com.galmelix.cmsmobile.data.response

/**
 * des:DeviceGroupListResponse
 */
data class CmsDeviceGroupListResponse(
    var checked: Boolean = false,
    val code: Double,
    val createDatetime: String,
    val createId: Double,
    val description: String,
    val id: Double,
    val name: String,
    val num: Double,
    val orgId: Double,
    val orgName: String,
    val state: String,
    val topOrgId: Double,
    val updateDatetime: String,
    val updateId: Double,
    val version: Double
)
