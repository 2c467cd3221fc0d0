package unnamed

typealias BindingComponentHolder = androidx.databinding.DataBindingUtil
