package unnamed

typealias Await<T> = rxhttp.wrapper.coroutines.Await<T>
