/*
 * Holds a command string and an optional device list; volume, light, power list, lock and auto
 * flags are nullable, so any left unset stay null.
 */
package com.galmelix.cmsmobile.data.request

data class CmsDeviceBatchControlRequest(
    var command: String = "",
    var devices: List<String>? = null,
    var volume: Int? = null,
    var light: Int? = null,
    var autoLight: Boolean? = null,
    var autoTimer: Boolean? = null,
    var powerList: List<Power>? = null,
    var safeLockEnable: Boolean? = null,
    var safeLockValue: String? = null
)
