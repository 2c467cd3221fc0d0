/*
 * Read-only record of a signed-in user's access token, account status flags, identity,
 * organization ids, role and permissions; the data class supplies value equality, hashing and
 * copy.
 */
package com.galmelix.cmsmobile.data.response

/**
 * authorities, isApp and userAgreement are typed Any, so readers must cast them; every other
 * property is non-null.
 */
data class LoginBean(
    val accessToken: String,
    val accountNonExpired: Boolean,
    val accountNonLocked: Boolean,
    val authorities: Any,
    val credentialsNonExpired: Boolean,
    val enabled: Boolean,
    val isApp: Any,
    val isSystemRole: Boolean,
    val md5Password: String,
    val nickname: String,
    val orgId: Int,
    val password: String,
    val permissionSet: List<String>,
    val photo: String,
    val roleId: Int,
    val siteGate: String,
    val topOrgId: Int,
    val userAgreement: Any,
    val userId: Int,
    val userOrgSet: List<Int>,
    val username: String
)
