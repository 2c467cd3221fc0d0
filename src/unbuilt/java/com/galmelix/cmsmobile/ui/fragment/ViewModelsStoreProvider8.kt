/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, fetching that owner anew on
 * every call.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `ViewModelsStoreProvider8`(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerProducer().viewModelStore
  }
}
