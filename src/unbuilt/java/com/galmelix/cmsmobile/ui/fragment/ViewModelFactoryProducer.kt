/*
 * Supplies a ViewModelProvider.Factory by calling the owner producer on each invocation. If the
 * owner implements HasDefaultViewModelProviderFactory, its default factory is used. Otherwise it
 * falls back to the given fragment's default factory.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer<VM : ViewModelStoreOwner>(
    private val ownerProducer: () -> VM, private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        ownerProducer().let {
            ((it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
        }


}
