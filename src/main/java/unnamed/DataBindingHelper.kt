package unnamed

typealias DataBindingHelper = androidx.databinding.DataBindingUtil
