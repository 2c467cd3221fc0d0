/*
 * Holds one observable test string and extends BaseViewModel directly rather than
 * BaseCmsViewModel.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.viewmodel.BaseViewModel
import unnamed.NonNullStringLiveData

open class ActivityTestViewModel : BaseViewModel() {

    var test = NonNullStringLiveData()

}
