package com.galmelix.cmsmobile.viewmodel.state

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlClearCacheViewModel : FragmentDeviceControlBaseViewModel() {


}
