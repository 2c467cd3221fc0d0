/*
 * A mutable data class holding an access token, account status flags, user identity, role and
 * organization ids, and lists of permissions and organizations.
 */
package com.galmelix.cmsmobile.data.response

/**
 * No property has a default or a nullable type, so every value must be supplied at construction.
 */
data class CmsLoginResponse(
    var accessToken: String,
    var accountNonExpired: Boolean,
    var accountNonLocked: Boolean,
    var credentialsNonExpired: Boolean,
    var enabled: Boolean,
    var isSystemRole: Boolean,
    var md5Password: String,
    var nickname:  String,
    var orgId: String,
    var password: String,
    var permissionSet: List<String>,
    var photo: String,
    var roleId: String,
    var siteGate: String,
    var topOrgId: String,
    var userId: String,
    var userOrgSet: List<String>,
    var username: String,
    )
