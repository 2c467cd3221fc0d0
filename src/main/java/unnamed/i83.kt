package unnamed

typealias i83<T> = androidx.lifecycle.MutableLiveData<T>
