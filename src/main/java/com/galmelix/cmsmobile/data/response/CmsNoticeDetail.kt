/*
 * Holds one notice record with its content, schedule, target devices and status codes; as a
 * Serializable data class, it can be passed whole between components.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Only noticeStatus is var, so it alone can change after construction; startDatetime, endDatetime
 * and title are typed Any and need a check before use.
 */
data class CmsNoticeDetail(
    val author: String,
    val code: String,
    val createDatetime: String,
    val createId: String,
    val deviceIdsList: List<String>,
    val deviceList: List<CmsDeviceInfo>,
    val endDatetime: Any,
    val id: String,
    val noticeConfig: BoeNoticeConfig,
    val noticeContent: String,
    var noticeStatus: Int,
    val num: Int,
    val orgId: String,
    val playStatus: Int,
    val publishStatus: Int,
    val startDatetime: Any,
    val state: String,
    val title: Any,
    val topOrgId: String,
    val updateDatetime: String,
    val updateId: String,
    val version: Int
) :Serializable
