/*
 * Holds user profile fields, all mutable with defaults except permissionSet, which is read-only
 * and must be supplied at construction.
 */
package com.galmelix.cmsmobile.data.response

data class CmsUserInfo(
    var email: String = "",
    var nickname: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var phone: String = "",
    var photo: String = "",
    var username: String = "",
    var roleName: String = "",
    var changePermission :Boolean =false,
    val permissionSet: List<String>
)
