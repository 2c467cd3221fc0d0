package unnamed

typealias DisposableManager = com.kyle.rxutil2.subscription.DisposablePool
