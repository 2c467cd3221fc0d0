package unnamed

typealias TypeParser<T> = rxhttp.wrapper.parse.TypeParser<T>
