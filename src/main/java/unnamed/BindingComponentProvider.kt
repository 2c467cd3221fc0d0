package unnamed

typealias BindingComponentProvider = androidx.databinding.DataBindingUtil
