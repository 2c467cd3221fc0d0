/*
 * Makes CheckModeModel another name for ObservableBoolean2; both denote one type.
 */
package unnamed

typealias CheckModeModel = ObservableBoolean2
