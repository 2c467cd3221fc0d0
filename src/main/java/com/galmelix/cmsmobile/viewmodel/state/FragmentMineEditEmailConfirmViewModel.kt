/*
 * Holds the title, button, input, hint and error strings for an email confirm screen, along with
 * two enable flags. The next action is enabled once the bound text is non-empty.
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

class FragmentMineEditEmailConfirmViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData(IBaseApp.getString(R.string.cms_edit_nickname))
    var next = NonNullStringLiveData(IBaseApp.getString(R.string.cms_btn_next))

    var valueText = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.cms_login_email_hint))
    var errMsg = NonNullStringLiveData(IBaseApp.getString(R.string.cms_email_err_hint))

    var email = NonNullStringLiveData("")

    var isEnable = ObservableBoolean2(false)
    /**
     * Starts true, and nothing in this class changes it.
     */
    var isSendEnable = ObservableBoolean2(true)

    /**
     * Runs on each text change. Any non-empty string, even spaces, sets isEnable, and clearing the
     * field turns it off again.
     */
    var textChange: BindingCommand<String> = BindingCommand(BindingConsumer {
        isEnable.value = it.isNotEmpty()
    })

}
