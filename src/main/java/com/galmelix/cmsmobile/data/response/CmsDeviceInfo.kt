/*
 * Holds one device record as a mutable data class in which every property has a default, so an
 * instance can be built empty and filled in field by field; implementing Serializable lets Java
 * serialization write and restore it.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM.
 * Serializing fails with NotSerializableException if any list assigned here is of a
 * non-serializable type.
 */
data class CmsDeviceInfo(
    var code: String? = null,
    var createDatetime: String? = null,
    var createId: String? = null,
    var deviceIp: String? = null,
    var deviceStatus: String? = null,
    var deviceType: String? = null,
    var downloadRateOfPackage: String? = null,
    var downloadStatus: String? = null,
    var groupIds: List<Int>? = null,
    var groups: List<String>? = null,
    var heartbeatTime: String? = null,
    var height: Int = 0,
    var id: String? = null,
    var isDormancy: Int = 0,
    var isMergeDel: Int = 0,
    var mac: String? = null,
    var name: String? = null,
    var nowPlanId: String? = null,
    var nowPlanName: String? = null,
    var nowProgramId: String? = null,
    var onlineStatus: String? = null,
    var orgId: String? = null,
    var orgName: String? = null,
    var playStatus: String? = null,
    var registerStatus: Boolean = false,
    var sn: String? = null,
    var state: String? = null,
    var tags: List<String>? = null,
    var topOrgId: String? = null,
    var type: String? = null,
    var updateDatetime: String? = null,
    var updateId: String? = null,
    var version: Int = 0,
    var width: Int = 0,
    var wireMac: String? = null,
    var wirelessMac: String? = null,
    var screen: String? = null,
    var apkVersion: String? = null,
    var publishStatus: Int? = null

): Serializable
