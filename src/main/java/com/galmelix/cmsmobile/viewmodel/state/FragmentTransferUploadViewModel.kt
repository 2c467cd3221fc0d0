/*
 * Upload view model that only inherits BaseCmsViewModel and adds no state.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

class FragmentTransferUploadViewModel : BaseCmsViewModel()
