package unnamed

/**
 * Error codes of the content-management server that the pages react to.
 */
object CmsErrorCode {
    const val NO_PERMISSION = 403
}
