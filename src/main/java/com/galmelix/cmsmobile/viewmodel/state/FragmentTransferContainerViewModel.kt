/*
 * Container state: a selection label loaded from the be_selected string resource and three
 * observable flags for check mode, check-all and check-or-uncheck-all, all starting false.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData
import unnamed.ObservableBoolean2
import unnamed.getString

class FragmentTransferContainerViewModel : BaseCmsViewModel() {

    var selectText = NonNullStringLiveData(IBaseApp.instance.getString(R.string.be_selected))

    var isCheckMode = ObservableBoolean2(false)

    var isCheckAll = ObservableBoolean2(false)

    var checkOrUnCheckAll = ObservableBoolean2(false)
}
