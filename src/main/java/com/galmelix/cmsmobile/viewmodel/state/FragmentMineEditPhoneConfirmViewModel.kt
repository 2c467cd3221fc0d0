/*
 * Keeps bound state for a second phone-change step: resource strings read once at construction,
 * the SMS code input, an error message, the phone and two flags. The text-change command drives
 * isEnable, while isSendEnable starts true and nothing here changes it.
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
 * Fragment 修改手机号二次确认
 */
class FragmentMineEditPhoneConfirmViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData(IBaseApp.getString(R.string.phone_number))
    var next = NonNullStringLiveData(IBaseApp.getString(R.string.next_step))
    var smsCode = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.login_captcha_text))
    /**
     * Empty at first, so no error text shows until one is set.
     */
    var errMsg = NonNullStringLiveData("")
    var phone = NonNullStringLiveData("")
    var isEnable = ObservableBoolean2(false)
    var isSendEnable = ObservableBoolean2(true)
    /**
     * Any non-empty code sets isEnable true; length is not checked, so a single digit is enough.
     */
    var textChange = BindingCommand<String>(BindingConsumer {
        // 改变文本
        isEnable.value = it.isNotEmpty()
    })
}
