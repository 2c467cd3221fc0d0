/*
 * Inherits all of its state and behavior from BaseSelectViewModel and adds nothing.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.viewmodel.state.base.BaseSelectViewModel

class FragmentDeviceViewModel : BaseSelectViewModel() {

}
