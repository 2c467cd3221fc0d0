/*
 * Transfer settings state with a single observable flag, useMobileTrafficFlag, that starts false.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.ObservableBoolean2

class FragmentTransferSettingViewModel : BaseCmsViewModel() {
    val useMobileTrafficFlag = ObservableBoolean2(false)
}
