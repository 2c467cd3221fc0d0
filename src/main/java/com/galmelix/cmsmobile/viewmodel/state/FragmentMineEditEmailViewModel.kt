/*
 * Holds the display state for an edit-email screen: the title, button and hint strings read from
 * resources once at construction, the entered and current email, and an enable flag. The bound
 * text-change command keeps isEnable in step with the input.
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
 * Fragment 修改邮箱
 */
class FragmentMineEditEmailViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData(IBaseApp.getString(R.string.modify_email))
    var next = NonNullStringLiveData(IBaseApp.getString(R.string.next_step))
    var newEmail = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.modify_email_tip))
    var email = NonNullStringLiveData("")
    var isEnable = ObservableBoolean2(false)

    /**
     * isEnable turns true for any non-empty text with no format check, so "a" gives true and ""
     * gives false.
     */
    var textChange = BindingCommand<String>(BindingConsumer {
        // 改变文本
        isEnable.value = it.isNotEmpty()
    })
}
