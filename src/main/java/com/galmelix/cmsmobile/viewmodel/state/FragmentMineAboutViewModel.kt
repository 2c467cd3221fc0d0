/*
 * Screen view model that adds nothing to BaseCmsViewModel.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

class FragmentMineAboutViewModel : BaseCmsViewModel()
