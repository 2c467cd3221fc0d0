package com.galmelix.baselibrary.bean

import unnamed.EventLiveData

/**
 * 弹窗管理
 */
class UiLoadingChange {
    /**
     * 显示加载框
     */
    val showDialog by lazy { EventLiveData<String>() }

    /**
     * 隐藏加载框
     */
    val dismissDialog by lazy {EventLiveData<Boolean>()}
}
