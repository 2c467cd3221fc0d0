/*
 * A CmsCodeException subtype; getErrorMsg maps it to its detailMessage alone.
 */
package com.galmelix.school_bu.common_http.ext

open class NotLoginException  (code: Int, detailMessage : String) : CmsCodeException(code, detailMessage)
