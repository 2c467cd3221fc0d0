/*
 * Lets code name RxHttp as HttpRequest; both names refer to the same type.
 */
package unnamed

typealias HttpRequest = RxHttp
