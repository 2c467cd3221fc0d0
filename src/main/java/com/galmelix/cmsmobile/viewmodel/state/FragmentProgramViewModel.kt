/*
 * Program-list view model that adds nothing to BaseSelectViewModel.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel

class FragmentProgramViewModel : BaseSelectViewModel() {

}
