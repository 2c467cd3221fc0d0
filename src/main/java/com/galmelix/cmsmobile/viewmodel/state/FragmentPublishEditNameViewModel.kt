/*
 * Holds two string ids and a name LiveData, all starting empty, as state for editing a name.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel
import unnamed.NonNullStringLiveData

class FragmentPublishEditNameViewModel : BaseCmsViewModel() {

    var topOrgId: String = ""

    var id: String = ""

    var userName = NonNullStringLiveData("")

}
