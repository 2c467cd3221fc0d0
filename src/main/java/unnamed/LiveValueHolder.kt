package unnamed

typealias LiveValueHolder<T> = androidx.lifecycle.MutableLiveData<T>
