package unnamed

typealias zf0 = androidx.databinding.DataBindingUtil
