/*
 * Mutable data holder for one user's account fields, where equality, copy and toString cover all
 * ten properties.
 */
package com.galmelix.cmsmobile.data.request

data class CreateUserRequest(
        var id: String = "",
        var orgId: String = "",
        var nickname: String = "",
        var username: String = "",
        var password: String = "",
        var email: String = "",
        var roleId: String = "",
        var userState: String = "ENABLE",
        var systemDefaultFlag: Boolean = true,
        var phone: String = ""
) {
}
