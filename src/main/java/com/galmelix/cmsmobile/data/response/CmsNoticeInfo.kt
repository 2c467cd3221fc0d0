/*
 * Holds one notice record as a Serializable data class, so the whole object can travel wherever
 * Java serialization is used; most text fields are nullable.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Numeric fields default to 0 and isNoticeOffLine to false, and userPhoto defaults to a fixed
 * image URL, so callers may leave these out.
 */
data class CmsNoticeInfo (
    var auditorNickname: String?,
    var author: String?,
    var code: String?,
    var createDatetime: String?,
    var createId: String?,
    var deviceGroupIds: List<Int>?,
    var deviceIds: String?,
    var id: String?,
    var isNoticeOffLine: Boolean = false,
    var noticeContent: String?,
    var noticeStatus: Int = 0,
    var orgId: String?,
    var playStatus: Int = 0,
    var publishStatus: Int = 0,
    var state: String?,
    var successDeviceCount: Int = 0,
    var topOrgId: String?,
    var totalDeviceCount: Int = 0,
    var totalDeviceGroupCount: Int = 0,
    var updateDatetime: String?,
    var updateId: String?,
    var userNickname: String?,
    var userPhoto: String = "https://appimg.dzwww.com/share/2022/07/04/6fc49cb-15763a5f_750.JPEG",
    var version: Int = 0
): Serializable
