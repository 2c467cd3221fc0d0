package unnamed

typealias ResultLiveData<T> = androidx.lifecycle.MutableLiveData<T>
