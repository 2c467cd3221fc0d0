package unnamed

typealias AsyncTaskExecutor = com.kyle.rxutil2.rxjava.RxJavaUtils
