/*
 * Holds one observable flag, false at first, for showing the screenshot page.
 */
package com.galmelix.cmsmobile.viewmodel.state

import unnamed.ObservableBoolean2

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlScreenShotViewModel : FragmentDeviceControlBaseViewModel() {

    var showScreenShotPage = ObservableBoolean2(false)

}
