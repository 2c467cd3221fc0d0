/*
 * SignalEvent is another name for EventLiveData; the two are one type.
 */
package unnamed

typealias SignalEvent<T> = EventLiveData<T>
