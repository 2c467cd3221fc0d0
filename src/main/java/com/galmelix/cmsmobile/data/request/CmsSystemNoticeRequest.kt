package com.galmelix.cmsmobile.data.request

/**
 * Unlike the other requests here, every field is required and read-only.
 */
data class CmsSystemNoticeRequest(
    val content: String, //字符串
    val endDatetime: String, //字符串
    val startDatetime: String, //字符串
    val state: String, //字符串
    val title: String //字符串
)
