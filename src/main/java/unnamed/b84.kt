package unnamed

typealias b84<T> = ResponseParser<T>
