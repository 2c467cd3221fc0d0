package com.galmelix.cmsmobile.enums

/**
 * Load state of the device screen page.
 */
enum class CmsDeviceScreenStatusEnum {
    COMPLETE,// 页面加载完成
    LOADING,// 页面正在加载
    FAIL// 页面加载失败
}
