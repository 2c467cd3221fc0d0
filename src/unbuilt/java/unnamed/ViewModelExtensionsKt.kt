/*
 * Helpers for creating ViewModels: default creation extras for any store owner, and a reified
 * shortcut for ViewModelProvider.get.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else CreationExtras.Empty
}

inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM {
    return get(VM::class.java)
}
