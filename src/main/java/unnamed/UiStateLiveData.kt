package unnamed

typealias UiStateLiveData<T> = androidx.lifecycle.MutableLiveData<T>
