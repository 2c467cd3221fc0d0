/*
 * Supplies a ViewModel factory when invoked, taking the owner's default factory if the produced
 * owner has one and the fragment's default factory otherwise.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer6 : () -> ViewModelProvider.Factory {

    private val ownerProducer: () -> ViewModelStoreOwner

    private val fragment: Fragment

    constructor(ownerProducer: () -> ViewModelStoreOwner, fragment: Fragment) : super() {
        this.ownerProducer = ownerProducer
        this.fragment = fragment
    }

    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached, so each call asks the producer for the owner again, and a plain store
        // owner ends in the fragment's factory.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
