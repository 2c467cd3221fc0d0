/*
 * Gives MaterialApi a second name, UploadRepository; both denote one type.
 */
package unnamed

typealias UploadRepository = MaterialApi
