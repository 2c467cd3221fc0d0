package unnamed

typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
