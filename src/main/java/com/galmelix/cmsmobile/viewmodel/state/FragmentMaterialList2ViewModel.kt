/*
 * Holds the check-mode, select-all and any-selected flags for a material list screen; check mode
 * starts on.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

import unnamed.ObservableBoolean2

class FragmentMaterialList2ViewModel : BaseCmsViewModel() {

    var isCheckMode = ObservableBoolean2(true)
    var isSelectAll = ObservableBoolean2(false)
    var isSelect = ObservableBoolean2(false)

}
