/*
 * Holds the server-address form: an input preset to a default URL, an empty hint, a next label and
 * a bottom hint that ends in two newlines. textChange receives each text edit and sets isEnable
 * from it.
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

open class ActivityServerAddressViewModel : BaseCmsViewModel() {

    var valueText =
        NonNullStringLiveData("https://server.example:3090/api/")
    var hintText = NonNullStringLiveData("")
    var next = NonNullStringLiveData(getString(IBaseApp, R.string.next))
    var isEnable = ObservableBoolean2(false)
    var bottomHintText =
        NonNullStringLiveData(
            getString(
                IBaseApp,
                R.string.create_devices_tips
            ) + "\n\n"
        )
    /**
     * The only test is emptiness, so a single space still enables the button.
     */
    var textChange: BindingCommand<String> = BindingCommand(BindingConsumer {
        isEnable.value = it.isNotEmpty()
    })

}
