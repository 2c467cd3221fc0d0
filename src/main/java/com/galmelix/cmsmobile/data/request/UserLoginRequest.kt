/*
 * Login request body; only nickname lacks a default and must be supplied.
 */
package com.galmelix.cmsmobile.data.request

data class UserLoginRequest(
    var isAgree: Int = 0,
    var nickname: String,
    var password: String = "",  //密码
    var aesPassword: String = "" //密码
)
