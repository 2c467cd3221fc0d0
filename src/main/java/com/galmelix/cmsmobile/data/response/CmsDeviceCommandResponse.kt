/*
 * Collects a device's command reply, with every field nullable: the version check, volume, light,
 * power timing, safe-lock settings and a nested AppDevice.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * powerOnDate is typed Any?, so callers must check its runtime type before using it.
 */
data class CmsDeviceCommandResponse(
    val lastVersion: Int?,
    val lastVersionName: String?,
    val currentVersion: Int?,
    val isNewest: Boolean?,
    val content: String?,
    val updateDescription: String?,
    val volume: Int?,
    val deviceId: Int?,
    val appDeviceStatusEnum: String?,
    val light: Int?,
    val auto: Boolean?,
    val powerOnDate: Any?,
    val powerOffDate: Int?,
    val timePowerConfig: String?,
    val powerEnable: String?,
    val safeLockEnable: Boolean?,
    val safeLockValue: String?,
    val appDevice: AppDevice?
) : Serializable {

}
