package com.galmelix.cmsmobile.data.other

/**
 * @Describe 底部更多操作弹框的实体类
 */
data class PopMoreBottomOperateBean(var key: String = "", var value: String = "", var showWarning:Boolean = false)
