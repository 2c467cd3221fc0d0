/*
 * PermissionChecker is only an alias, so it is PermissionChecker2 itself.
 */
package unnamed

typealias PermissionChecker = PermissionChecker2
