/*
 * DataEvent<T> is another name for EventLiveData<T>, the same type.
 */
package unnamed

typealias DataEvent<T> = EventLiveData<T>
