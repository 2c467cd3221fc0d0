/*
 * Holds the selected list position and the TimePower being edited for an on/off cycle setting.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.TimePower

open class FragmentDeviceControlOnOffCycleViewModel :BaseCmsViewModel() {

    //当前点击位置
    var position: Int=0

    //开关机设置
    var timePower: TimePower? = null

}
