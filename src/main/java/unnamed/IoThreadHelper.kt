package unnamed

typealias IoThreadHelper = com.kyle.rxutil2.rxjava.RxJavaUtils
