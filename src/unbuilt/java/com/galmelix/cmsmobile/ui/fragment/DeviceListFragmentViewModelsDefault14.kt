/*
 * Returns the view model store of the owner the producer yields, calling the producer again on
 * each invocation, so view models are scoped to that owner.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeviceListFragmentViewModelsDefault14(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke() = ownerProducer().viewModelStore
}
