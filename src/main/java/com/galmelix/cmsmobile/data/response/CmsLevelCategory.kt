/*
 * Holds one category record in read-only fields with defaults: text fields default to null and
 * numeric fields to zero.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Implements Serializable so an instance can go through Java object serialization.
 */
data class CmsLevelCategory(
    val count: Int = 0,
    val createDatetime: String? = null,
    val createId: String? = null,
    val fid: Int = 0,
    val id: Int = 0,
    val level: Int = 0,
    val name: String? = null,
    val sort: Int = 0,
    val status: String? = null,
    val updateDatetime: String? = null,
    val updateId: String? = null
): Serializable
