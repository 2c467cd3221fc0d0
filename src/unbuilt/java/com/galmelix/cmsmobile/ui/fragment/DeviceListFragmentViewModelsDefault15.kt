/*
 * Chooses the view model factory. It uses the owner's default factory when the producer's owner
 * provides one, and otherwise the fragment's own default factory.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeviceListFragmentViewModelsDefault15(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * A null from the safe cast, for an owner without a default factory, selects the fragment's
     * factory.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
