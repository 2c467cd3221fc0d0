/*
 * Holds selection state for a two-list screen: mPosition picks the active list (0 first, 1
 * second), each list has its own check-mode flag and count pair, and multiSelectCloseClick clears
 * check mode only for the active list.
 */
package com.galmelix.cmsmobile.viewmodel.state.base

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.binding.command.BindingAction
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.cmsmobile.R
import unnamed.IntLiveData
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

open class BaseSelectViewModel : BaseViewModel() {
    var title = NonNullStringLiveData(IBaseApp.getString(R.string.text_first_list))

    var selectText = NonNullStringLiveData(IBaseApp.getString(R.string.text_select_screen))
    open var isFirstCheckMode = ObservableBoolean2(false)
    open var isSecondCheckMode = ObservableBoolean2(false)
    open var mPosition = IntLiveData(0)
    open var mFirstSelectCount = MutableLiveData<Pair<Int, Boolean>>(Pair(0, false))
    open var mSecondSelectCount = MutableLiveData<Pair<Int, Boolean>>(Pair(0, false))

    //当前编辑模式
    open var isCurrentCheckMode = ObservableBoolean2(false)

    /**
     * Both checks read mPosition.value directly, so a position other than 0 or 1 makes both false.
     */
    open fun isFirstList() = mPosition.value == 0
    open fun isSecondList() = mPosition.value == 1


    var multiSelectCloseClick: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction {
            // The second list is tested first; with any other position neither flag changes, and
            // isCurrentCheckMode is left as it is.
            when {
                isSecondList() -> {
                    isSecondCheckMode.value = false
                }
                isFirstList() -> {
                    isFirstCheckMode.value = false
                }
            }
        })
}
