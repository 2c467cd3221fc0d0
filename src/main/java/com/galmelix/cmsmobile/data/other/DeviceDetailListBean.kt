package com.galmelix.cmsmobile.data.other

/**
 * key has no default, so every construction must pass it explicitly.
 */
data class DeviceDetailListBean(
    var id: String = "",
    var key: String,
    var value: String = "",
    var valueList: ArrayList<String> = arrayListOf(),
    var drawRight: Int = -1,
)
