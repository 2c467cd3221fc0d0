/*
 * A type alias: ObservableInt and IntLiveData are one type, interchangeable anywhere.
 */
package unnamed

typealias ObservableInt = IntLiveData
