/*
 * Adds no state or methods to BaseCmsViewModel for the group list.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

class FragmentDeviceGroupListViewModel : BaseCmsViewModel() {

}
