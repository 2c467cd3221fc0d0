package unnamed

typealias NotifyLiveData<T> = androidx.lifecycle.MutableLiveData<T>
