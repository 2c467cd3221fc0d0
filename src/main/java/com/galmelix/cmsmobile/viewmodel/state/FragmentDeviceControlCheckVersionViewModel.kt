package com.galmelix.cmsmobile.viewmodel.state

import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlCheckVersionViewModel : FragmentDeviceControlBaseViewModel() {

    //提示
    val versionHint = NonNullStringLiveData("")

    //是否需要升级
    val needUpgrade = ObservableBoolean2(false)
}
