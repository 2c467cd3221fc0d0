/*
 * Holds material selection state: check mode starts on, select-all and select flags start off,
 * plus a search keyword, a hint read from resources and a search-started flag.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentSelectMaterialViewModel : BaseCmsViewModel() {
    var isCheckMode = ObservableBoolean2(true)
    var isSelectAll = ObservableBoolean2(false)
    var isSelect = ObservableBoolean2(false)
    var keyWordStr = NonNullStringLiveData()
    var hintText = NonNullStringLiveData(IBaseApp.instance.getString(R.string.search_notice))
    var startSearch = ObservableBoolean2(false)
}
