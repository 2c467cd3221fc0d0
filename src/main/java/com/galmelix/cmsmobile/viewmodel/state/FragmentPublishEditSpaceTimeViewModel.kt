/*
 * Holds the interval time as a string LiveData that starts empty.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData

class FragmentPublishEditSpaceTimeViewModel : BaseCmsViewModel() {

    var time = NonNullStringLiveData("")


}
