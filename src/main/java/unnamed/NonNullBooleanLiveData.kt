/*
 * Another name for ObservableBoolean2, which reads a null value as false.
 */
package unnamed

typealias NonNullBooleanLiveData = ObservableBoolean2
