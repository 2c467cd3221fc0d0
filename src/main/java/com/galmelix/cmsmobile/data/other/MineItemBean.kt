package com.galmelix.cmsmobile.data.other

import com.galmelix.cmsmobile.enums.MineItemTypeEnum

/**
 * @Describe 我的页面条目的实体类
 */
data class MineItemBean(var type: MineItemTypeEnum, var bg: Int)
