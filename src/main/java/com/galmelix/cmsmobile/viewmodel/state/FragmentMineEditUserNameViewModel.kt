/*
 * Carries bound state for a user-name editor: strings read from resources at construction, the
 * entered value, and a length counter kept current by the text-change command.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.getString

/**
 * Fragment 修改用户名
 */
class FragmentMineEditUserNameViewModel : BaseCmsViewModel() {

    var title = NonNullStringLiveData(IBaseApp.getString(R.string.user_name))
    var next = NonNullStringLiveData(IBaseApp.getString(R.string.login_next))
    var valueText = NonNullStringLiveData("")
    var hintText = NonNullStringLiveData(IBaseApp.getString(R.string.input_user_name))
    /**
     * Begins as "0/60" to match empty input before the first change.
     */
    var numberText = NonNullStringLiveData("0/60")

    /**
     * Writes the input length over a fixed 60; "alice" gives "5/60", and longer input is not
     * trimmed, so 70 characters give "70/60".
     */
    var textChange = BindingCommand<String>(BindingConsumer {
        // 改变文本
        numberText.value = String.format("%d/60", it.length)
    })
}
