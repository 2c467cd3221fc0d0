/*
 * Backs the home screen. A label click turns the label's string into an int, puts it in a Bundle
 * under "FRAGMENT_CONTENT", and opens MaterialListFragment in a container activity.
 */
package com.galmelix.cmsmobile.viewmodel.state

import android.os.Bundle
import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import com.galmelix.baselibrary.binding.command.BindingCommand
import com.galmelix.baselibrary.binding.command.BindingConsumer
import com.galmelix.cmsmobile.ui.fragment.MaterialListFragment
import com.galmelix.school_bu.common_work.R
import unnamed.NonNullStringLiveData
import unnamed.ObservableInt

open class FragmentHomeViewModel : BaseViewModel() {

    var test = NonNullStringLiveData()
    /**
     * Holds a color resource id taken from the common_work R class, not a resolved color value.
     */
    var bgColor = R.color.transparent
    var bgColor1 = ObservableInt()

    var itemLabelClick: BindingCommand<String> = BindingCommand<String>(BindingConsumer {
        val bundle = Bundle()
        // A label that is not a plain integer makes toInt throw NumberFormatException before any
        // navigation happens.
        bundle.putInt("FRAGMENT_CONTENT", it.toInt())
        startContainerActivity(MaterialListFragment::class.java.canonicalName, bundle)
    })

}
