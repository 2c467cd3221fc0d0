/*
 * ObservableInt2 also names IntLiveData, so it equals ObservableInt exactly.
 */
package unnamed

typealias ObservableInt2 = IntLiveData
