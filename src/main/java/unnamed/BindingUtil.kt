package unnamed

typealias BindingUtil = androidx.databinding.DataBindingUtil
