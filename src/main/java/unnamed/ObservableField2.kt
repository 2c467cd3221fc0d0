package unnamed

typealias ObservableField2<T> = androidx.lifecycle.MutableLiveData<T>
