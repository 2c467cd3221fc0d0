/*
 * Holds one group record in read-only fields, each with a default, so an instance can be built
 * with no arguments.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Only deviceList can be null, and its default is null rather than an empty list.
 */
data class CmsGroupInfo(
    val code: String = "",
    val createDatetime: String = "",
    val createId: String = "",
    val description: String = "",
    val groupId: String = "",
    val id: String = "",
    val name: String = "",
    val orgId: String = "",
    val state: String = "",
    val topOrgId: String = "",
    val updateDatetime: String = "",
    val updateId: String = "",
    val version: Int = 0,
    val deviceList: ArrayList<String>? = null,

    )
