/*
 * ScreenMetrics is a second name for ScreenConstants and its screen width and spacing sizes in px.
 */
package unnamed

typealias ScreenMetrics = ScreenConstants
