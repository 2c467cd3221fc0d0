package com.galmelix.cmsmobile.data.request

/**
 * 单个设备定时开关机
 */
data class PowerSingle(
    var enable: Boolean? = null,
    var days: String? = null,
    var powerOffTime: String? = null,
    var powerOnTime: String? = null
)
