/*
 * Keeps the folder list's check-mode flag, which starts false, and its search keyword.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2

class FragmentFolderListViewModel : BaseCmsViewModel() {
    var isCheckMode = ObservableBoolean2(false)
    var keyWordStr = NonNullStringLiveData()

}
