/*
 * Mutable entry holding two selection flags, an integer icon, a title and an id.
 */
package com.galmelix.cmsmobile.data.other

data class PopOperateBean(
    var isNeedSelect: Boolean = false,
    var isSelect: Boolean = false,
    var icon: Int = -1,
    var title: String = "",
    var id: String = ""
)
