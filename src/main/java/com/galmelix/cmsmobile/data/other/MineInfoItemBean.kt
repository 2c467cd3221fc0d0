package com.galmelix.cmsmobile.data.other

import com.galmelix.cmsmobile.enums.MineInfoItemTypeEnum

/**
 * @Describe 我的信息页面条目的实体类
 */
data class MineInfoItemBean(
    var type: MineInfoItemTypeEnum,
    var value: String = "",
    var showRight: Boolean = false
)
