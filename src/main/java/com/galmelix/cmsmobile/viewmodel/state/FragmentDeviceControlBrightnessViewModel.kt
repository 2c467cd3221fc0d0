package com.galmelix.cmsmobile.viewmodel.state

import unnamed.ObservableBoolean2
import unnamed.ObservableInt

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlBrightnessViewModel : FragmentDeviceControlBaseViewModel() {

    //屏幕亮度
    var brightness = ObservableInt(0)

    //亮度自动调节
    var enableAutoBrightness = ObservableBoolean2(false)
}
