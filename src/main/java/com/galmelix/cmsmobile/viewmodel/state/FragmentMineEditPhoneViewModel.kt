/*
 * Holds bound state for entering a new phone number: strings read from resources at construction,
 * the new and current phone, and an enable flag. The text-change command recomputes that flag on
 * each change.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

/**
 * Fragment 修改手机
 */
class FragmentMineEditPhoneViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData(IBaseApp.getString(R.string.phone_number))
    var next = NonNullStringLiveData(IBaseApp.getString(R.string.next_step_enter))
    var newPhone = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.modify_phone_text))
    var phone = NonNullStringLiveData("")
    var isEnable = ObservableBoolean2(false)

    /**
     * True only at exactly 11 characters, with no digit check: "12345678901" gives true, and 10 or
     * 12 characters give false.
     */
    var textChange = BindingCommand<String>(BindingConsumer {
        // 改变文本
        isEnable.value = it.length == 11
    })
}
