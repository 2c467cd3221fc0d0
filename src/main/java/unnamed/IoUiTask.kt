package unnamed

typealias IoUiTask<T, R> = com.kyle.rxutil2.rxjava.task.RxAsyncTask<T, R>
