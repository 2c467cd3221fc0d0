/*
 * Supplies a ViewModel factory on demand. Each call asks the owner supplier for its current owner
 * and uses that owner's default factory, or else the fragment's own.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's own.
 */
class DeviceListDefaultFactory(
    private val ownerProducer: () -> ViewModelStoreOwner, private val thisViewModels: Fragment
): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer()
        // The safe cast gives null for owners that do not implement
        // HasDefaultViewModelProviderFactory, so the elvis falls through to the fragment's
        // factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
