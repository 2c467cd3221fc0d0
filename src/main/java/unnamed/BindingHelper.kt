package unnamed

typealias BindingHelper = androidx.databinding.DataBindingUtil
