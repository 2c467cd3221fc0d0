package com.galmelix.cmsmobile.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel store of the produced owner.
 */
class DeviceListViewModelStoreProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // The owner is produced on each call and not cached here.
        return ownerProducer().viewModelStore
    }
}
