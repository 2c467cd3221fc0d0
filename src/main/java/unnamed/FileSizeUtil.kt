/*
 * Makes FileSizeUtil another name for FileSizeFormatter, so both resolve to the same object.
 */
package unnamed

typealias FileSizeUtil = FileSizeFormatter
