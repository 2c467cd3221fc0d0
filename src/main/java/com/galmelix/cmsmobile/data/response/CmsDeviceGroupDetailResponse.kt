/*
 * Holds one device group's details, owning organisation and member devices as an immutable value.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Unlike the control response it is not Serializable, and no field is nullable.
 */
data class CmsDeviceGroupDetailResponse(
    val code: Long,
    val createDatetime: String,
    val createId: Int,
    val description: String,
    val devices: List<Device>,
    val id: Int,
    val name: String,
    val orgId: Int,
    val orgName: String,
    val state: String,
    val topOrgId: Int,
    val updateDatetime: String,
    val updateId: Int,
    val version: Int
)
