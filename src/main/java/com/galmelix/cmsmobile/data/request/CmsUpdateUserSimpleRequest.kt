/*
 * Groups six mutable String fields in a data class, each defaulting to an empty string rather than
 * null.
 */
package com.galmelix.cmsmobile.data.request

data class CmsUpdateUserSimpleRequest(
    var id: String = "",
    var nickname: String = "",
    var username: String = "",
    var email: String = "",
    var verifyCode: String = "",
    var phone: String = ""
)
