/*
 * Holds state for a material selection container: title, search keyword and hint, a current
 * position index, and a flag for whether a search has started.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentSelectMaterialContainerNewViewModel : BaseCmsViewModel() {
    var title = NonNullStringLiveData("")
    var keyWordStr = NonNullStringLiveData()
    var hintText = NonNullStringLiveData(IBaseApp.instance.getString(R.string.search_notice))
    var currentPosition = 0
    var startSearch = ObservableBoolean2(false)
}
