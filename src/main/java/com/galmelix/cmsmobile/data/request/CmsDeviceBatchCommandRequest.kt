/*
 * Carries a command string plus optional device and group lists, all nullable.
 */
package com.galmelix.cmsmobile.data.request

data class CmsDeviceBatchCommandRequest(
    var command: String? = "",
    var devices: List<String>? = null,
    var groups: List<String>? = null
)
