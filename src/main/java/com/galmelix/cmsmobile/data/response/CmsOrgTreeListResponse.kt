/*
 * Models one org tree node that nests its children recursively.
 */
package com.galmelix.cmsmobile.data.response

/**
 * A leaf node has an empty children list.
 */
data class CmsOrgTreeListResponse(
    val children: List<CmsOrgTreeListResponse> = listOf(),
    val title: String = "",
    val topOrgId: String = "",
    val value: String = ""
)
