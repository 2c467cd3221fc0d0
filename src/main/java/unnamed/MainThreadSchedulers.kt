package unnamed

typealias MainThreadSchedulers = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
