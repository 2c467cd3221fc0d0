/*
 * Returns the ViewModelStore of whatever owner the producer yields, calling the producer again on
 * every invocation.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer<VM : ViewModelStoreOwner>(
    private val ownerProducer: () -> VM
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
