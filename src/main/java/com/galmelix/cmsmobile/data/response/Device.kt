/*
 * Holds one device record from a response: every property has a default, so a Device can be built
 * with no arguments, using -1 for numbers, empty strings, false for flags and null for the loosely
 * typed fields.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Only checked is a var and can change after construction; because it is a constructor property,
 * equals, hashCode and copy include it, so two records that differ only in checked are not equal.
 */
data class Device(
    var checked: Boolean = false,
    val code: Long = -1,
    val createDatetime: String = "",
    val createId: Int = -1,
    val deviceStatus: String = "",
    val downloadRateOfPackage: String = "",
    val downloadStatus: String = "",
    val heartbeatTime: String = "",
    val height: Int=-1,
    val id: Int = -1,
    val isDormancy: Int=-1,
    val isMergeDel: Int=-1,
    val mac: String = "",
    val name: String = "",
    val nowPlanId: Int=-1,
    val nowProgramId: String = "",
    val oldUpgradeState: Any? = null,
    val onlineStatus: String = "",
    val orgId: Int=-1,
    val planName: String = "",
    val playStatus: String = "",
    val registerStatus: Boolean = false,
    val sn: String = "",
    val state: String = "",
    val tags: List<Any>? = null,
    val topOrgId: Int = -1,
    val type: String = "",
    val updateDatetime: String = "",
    val updateId: Int = -1,
    val upgradeState: Any? = null,
    val version: Int=-1,
    val width: Int = -1,
    val wireMac: String = "",
    val wirelessMac: String = ""
)
