package unnamed

typealias Observable2<T> = io.reactivex.rxjava3.core.Observable<T>
