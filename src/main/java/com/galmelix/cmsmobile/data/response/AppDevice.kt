/*
 * Carries a device's id, name and status text, each possibly null.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

data class AppDevice(
    val deviceId: Int?,
    val deviceName: String?,
    val appDeviceStatusEnum: String?
) : Serializable
