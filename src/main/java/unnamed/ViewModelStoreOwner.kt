package unnamed

typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
