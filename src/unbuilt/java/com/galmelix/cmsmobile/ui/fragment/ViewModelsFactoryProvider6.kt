/*
 * Returns a view model factory: the produced owner's default factory when that owner implements
 * HasDefaultViewModelProviderFactory, or else the fragment's own default factory. ownerProducer is
 * called again every time this runs.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `ViewModelsFactoryProvider6`(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    var result = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory

    return result
  }
}
