/*
 * RequestFactory is a second name for the RxHttp request builder, with no new behaviour.
 */
package unnamed

typealias RequestFactory = RxHttp
