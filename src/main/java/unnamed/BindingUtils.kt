package unnamed

typealias BindingUtils = androidx.databinding.DataBindingUtil
