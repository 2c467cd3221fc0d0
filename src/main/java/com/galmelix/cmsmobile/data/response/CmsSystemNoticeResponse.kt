/*
 * Carries one system notice; code, pageNo and pageSize are typed Any, so readers must cast them
 * before use.
 */
package com.galmelix.cmsmobile.data.response

data class CmsSystemNoticeResponse(
    val code: Any,
    val content: String,
    val endDatetime: String,
    val id: String,
    val isPublish: Boolean,
    val pageNo: Any,
    val pageSize: Any,
    val read: Int,
    val sign: Int,
    val startDatetime: String,
    val state: String,
    val title: String,
    val userId: String
)
