package unnamed

typealias SettableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
