package unnamed

typealias StateLiveData<T> = androidx.lifecycle.MutableLiveData<T>
