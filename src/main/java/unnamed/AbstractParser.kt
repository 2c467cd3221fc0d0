/*
 * Lets code written against AbstractParser use ResponseParser under that name.
 */
package unnamed

typealias AbstractParser<T> = ResponseParser<T>
