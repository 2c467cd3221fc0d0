package unnamed

typealias ValueHolder<T> = androidx.lifecycle.MutableLiveData<T>
