/*
 * Returns the ViewModelStore of the owner that the wrapped producer yields, looked up only at
 * invocation.
 */
package com.galmelix.cmsmobile.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer5 : () -> ViewModelStore {

    private val ownerProducer: () -> ViewModelStoreOwner

    constructor(ownerProducer: () -> ViewModelStoreOwner) : super() {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStore {
        // The owner is requested anew on every call.
        return ownerProducer().viewModelStore
    }
}
