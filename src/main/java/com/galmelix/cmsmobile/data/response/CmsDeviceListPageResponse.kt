package com.galmelix.cmsmobile.data.response

/**
 * des:CmsDeviceListResponse
 */
data class CmsDeviceListPageResponse(
    //这里这样处理可以使布尔值变为可变变量
    var name: String = "",
    var checked: Boolean = false,

    )
