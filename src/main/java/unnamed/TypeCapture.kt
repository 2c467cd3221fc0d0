/*
 * TypeCapture is another name for ResponseParser, the same type as SimpleParser.
 */
package unnamed

typealias TypeCapture<T> = ResponseParser<T>
