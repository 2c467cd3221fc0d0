/*
 * Gives CmsErrorCode a second name; both refer to one type.
 */
package unnamed

typealias ErrorCode = CmsErrorCode
