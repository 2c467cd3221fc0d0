/*
 * A runtime exception that carries a numeric code and a message, plus a settable nullable response
 * string.
 */
package com.galmelix.school_bu.common_http.ext

open class CmsCodeException(var code: Int, var detailMessage : String) :  RuntimeException(detailMessage) {
    var response : String? = null
}
