/*
 * Describes one popup operation entry, with icon defaulting to -1 and the flag to true.
 */
package com.galmelix.cmsmobile.data.other

data class DevicePopOperateBean(
    var icon: Int = -1,
    var title: String = "",
    var id: String = "",
    var boolean: Boolean = true
)
