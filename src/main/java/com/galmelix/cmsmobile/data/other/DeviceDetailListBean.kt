package com.galmelix.cmsmobile.data.other

/**
 * title has no default, so every construction must pass it explicitly; id may be null.
 */
data class DeviceDetailListBean(
    var id: String? = "",
    var title: String,
    var content: String = "",
    var valueList: ArrayList<String> = arrayListOf(),
    var drawRight: Int = -1,
)
