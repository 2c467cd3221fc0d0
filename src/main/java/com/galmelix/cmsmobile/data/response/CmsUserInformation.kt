/*
 * Holds one user's account, organization, role and audit fields as an immutable value, with
 * equality, hashing, copy and string form generated from every constructor property.
 */
package com.galmelix.cmsmobile.data.response

/**
 * No property is nullable. phoneCode and photo are typed Any, so readers must check or cast them
 * before use, and isFirstLogin and isUpdated are Int rather than Boolean.
 */
data class CmsUserInformation(
    val agreementVersion: Int,
    val code: String,
    val createDatetime: String,
    val createId: String,
    val email: String,
    val id: String,
    val isFirstLogin: Int,
    val isUpdated: Int,
    val nickname: String,
    val orgId: String,
    val orgName: String,
    val password: String,
    val phone: String,
    val phoneCode: Any,
    val photo: Any,
    val roleId: String,
    val roleName: String,
    val salt: String,
    val scope: String,
    val state: String,
    val topOrgId: String,
    val updateDatetime: String,
    val updateId: String,
    val userState: String,
    val username: String,
    val usernameCipherId: String,
    val usernameCipherText: String,
    val version: Int
)
