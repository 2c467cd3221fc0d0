package unnamed

typealias ViewModelStore = androidx.lifecycle.ViewModelStore
