package unnamed

typealias DataBindingUtil = androidx.databinding.DataBindingUtil
