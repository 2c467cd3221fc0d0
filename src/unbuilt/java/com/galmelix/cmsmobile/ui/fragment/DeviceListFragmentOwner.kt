package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModel owner.
 */
class DeviceListFragmentOwner(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        // The same fragment is returned on every call.
        return thisViewModels
    }
}
