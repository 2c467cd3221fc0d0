/*
 * Holds one organization type record as immutable values, with audit ids and timestamps kept as
 * plain strings.
 */
package com.galmelix.cmsmobile.data.response

data class CmsOrganizationType(
    val id: Int,
    val code: String,
    val createDatetime: String,
    val updateDatetime: String,
    val createId: Int,
    val updateId:Int,
    val state: String,
    val orgTypeName: String,
    val version: Int,
    val topOrgId: Int,
    val isUsed: Boolean,
)
