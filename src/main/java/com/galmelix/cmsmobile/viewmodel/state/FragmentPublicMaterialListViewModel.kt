/*
 * Holds list-screen flags as observables: check mode, which starts true, plus select-all, select
 * and a search keyword.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2

class FragmentPublicMaterialListViewModel : BaseCmsViewModel() {

    var checkMode = ObservableBoolean2(true)

    var selectAll = ObservableBoolean2(false)

    var select = ObservableBoolean2(false)

    var keyWordStr = NonNullStringLiveData()

}
