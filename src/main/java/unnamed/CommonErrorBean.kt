/*
 * Carries an integer error code, defaulting to -1, and a message text.
 */
package unnamed

data class CommonErrorBean(
    var code: Int = -1,
    var msg: String = ""
)
