/*
 * Adds no state or behavior of its own to BaseCmsViewModel.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

open class FragmentContactUsViewModel : BaseCmsViewModel() {

}
