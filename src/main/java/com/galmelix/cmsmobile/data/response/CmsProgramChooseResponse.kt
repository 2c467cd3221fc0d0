/*
 * Holds one program or plan record, with its audit, publishing, scheduling, device-targeting and
 * preview details plus a nested list of PlanForProgramsX entries. Every property has a default, so
 * a record can be built with no arguments. Untyped fields default to a bare Any(), not null, so
 * readers must type-check them before use. Device counts are typed unevenly: success and fail
 * counts are Strings, while totals are Ints.
 */
package com.galmelix.cmsmobile.data.response

/**
 * The generated equals, hashCode and copy cover every property, so two default-built instances are
 * never equal: each Any() default is a distinct object compared by identity.
 */
data class CmsProgramChooseResponse(
    val StatusName: String = "",
    val auditDatetime: String = "",
    val auditReason: Any = Any(),
    val auditStatus: Int = 0,
    val auditor: String = "",
    val auditorNickname: String = "",
    val code: String = "",
    val createDatetime: String = "",
    val createId: String = "",
    val description: Any = Any(),
    val deviceGroupIds: List<String> = listOf(),
    val deviceIds: List<String> = listOf(),
    val endDatetime: String = "",
    val failDeviceCount: String = "",
    val id: String = "",
    val name: String = "",
    val orgId: String = "",
    val planForProgramsList: List<PlanForProgramsX> = listOf(),
    val planFrom: Any = Any(),
    val planSourceFrom: String = "",
    val planSourceType: String = "",
    val playConfig: String = "",
    val playDatetime: Any = Any(),
    val playMode: Int = 0,
    val playStrategy: Int = 0,
    val previewImgUrl: String = "",
    val previewUrl: String = "",
    val publishDatetime: Any = Any(),
    val publishStatus: Int = 0,
    val publishType: Int = 0,
    val publishWay: Int = 0,
    val startDatetime: String = "",
    val state: String = "",
    val successDeviceCount: String = "",
    val syncMultiScreen: Int = 0,
    val tags: List<Any> = listOf(),
    val topOrgId: String = "",
    val totalDeviceCount: Int = 0,
    val totalDeviceGroupCount: Int = 0,
    val traceTime: String = "",
    val transferZipFile: Any = Any(),
    val type: Int = 0,
    val updateDatetime: String = "",
    val updateId: String = "",
    val userNickname: String = "",
    val version: Int = 0,
    val zipFile: Any = Any()
)
