/*
 * Holds one device's backlight, volume, power, safe-lock and app-version state as an immutable
 * value that Java serialization can write and read.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * currentApkVersion, timePowerList and each timePowerList entry may be null, so readers must check
 * them; latestApkVersion is typed Any.
 */
data class CmsDeviceControlResponse(
    val backlightAutoEnable: Boolean,
    val backlightCurrentValue: Int,
    val backlightSetValue: Int,
    val currentApkVersion: CurrentApkVersion?,
    val deviceVolume: Int,
    val isOldVersion: Boolean,
    val latestApkVersion: Any,
    val maxDeviceVolume: Int,
    val powerOnDatetime: String,
    val runningHours: String,
    val safeLockEnable: Boolean,
    val safeLockValue: String,
    val timePowerList: List<TimePower?>?
) : Serializable
