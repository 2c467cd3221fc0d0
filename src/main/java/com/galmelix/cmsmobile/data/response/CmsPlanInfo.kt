/*
 * Holds one plan record from a response as a mutable data class whose properties all have
 * defaults, so an empty instance can be created and then filled field by field.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Nullable properties default to null and Int properties to 0, so a missing numeric value reads as
 * 0. The success and fail device counts are strings while the total counts are integers, so
 * comparing them needs conversion.
 */
data class CmsPlanInfo (
    var StatusName: String? = null,
    var auditDatetime: String? = null,
    var auditStatus: Int? = null,
    var auditor: String? = null,
    var auditorNickname: String? = null,
    var code: String? = null,
    var createDatetime: String? = null,
    var createId: String? = null,
    var deviceIds: List<Any?>? = null,
    var failDeviceCount: String? = null,
    var id: String? = null,
    var name: String? = null,
    var orgId: String? = null,
    var planForProgramsList: List<PlanForPrograms>? = null,
    var planSourceFrom: String? = null,
    var planSourceType: String? = null,
    var playConfig: String? = null,
    var playDatetime: String? = null,
    var playMode: Int = 0,
    var playStrategy: Int = 0,
    var previewImgUrl: String? = null,
    var previewUrl: String? = null,
    var publishStatus: Int = 0,
    var publishType: Int = 0,
    var publishWay: Int = 0,
    var state: String? = null,
    var successDeviceCount: String? = null,
    var syncMultiScreen: Int = 0,
    var tags: List<Any?>? = null,
    var topOrgId: String? = null,
    var totalDeviceCount: Int = 0,
    var totalDeviceGroupCount: Int = 0,
    var traceTime: String? = null,
    var type: Int = 0,
    var updateDatetime: String? = null,
    var updateId: String? = null,
    var userNickname: String? = null,
    var version: Int = 0
)
