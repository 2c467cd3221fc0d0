/*
 * Holds no state of its own; only inherits what BaseCmsViewModel provides.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

class FragmentScanAddDeviceSuccessViewModel : BaseCmsViewModel() {
}
