package unnamed

typealias UiChangeLiveData<T> = androidx.lifecycle.MutableLiveData<T>
