/*
 * SimpleParser is another name for ResponseParser, with the same type parameter.
 */
package unnamed

typealias SimpleParser<T> = ResponseParser<T>
