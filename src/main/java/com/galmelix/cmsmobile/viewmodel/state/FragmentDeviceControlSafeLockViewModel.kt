/*
 * Holds the password text and lock toggle for a safe-lock form, plus a click command that toggles
 * pSwitchEvent in a LoginEvents object.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingAction
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2

/**
 *@Description :设备管理页面
 */
open class FragmentDeviceControlSafeLockViewModel : FragmentDeviceControlBaseViewModel() {

    var password = NonNullStringLiveData("")
    var enableSafeLock = ObservableBoolean2(false)
    /**
     * LoginEvents is created the first time uc is read.
     */
    val uc by lazy {
        FragmentLoginViewModel.LoginEvents()
    }
    /**
     * Each click inverts the current value, so two clicks bring it back to where it was.
     */
    var passwordShowSwitchOnClickCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        uc.pSwitchEvent.value = !uc.pSwitchEvent.value
    })
}
