package unnamed

typealias SchedulerProvider = io.reactivex.rxjava3.schedulers.Schedulers
