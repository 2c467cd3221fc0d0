package com.galmelix.cmsmobile.viewmodel.state

import unnamed.ObservableInt

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlVolumeViewModel : FragmentDeviceControlBaseViewModel() {

    //音量
    var volume = ObservableInt(0)

}
