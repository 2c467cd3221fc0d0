/*
 * Holds one notice's display settings as nullable values, and can be passed whole since it is
 * Serializable.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Colors, times and playSpeed stay raw strings, and nothing here parses or checks them.
 */
data class BoeNoticeConfig(
    val backgroundColor: String?,
    val backgroundHeight: Int?,
    val endDatetime: String?,
    val endTime: String?,
    val fontColor: String?,
    val fontPosition: Int?,
    val fontSize: Int?,
    val id: String?,
    val noticeId: String?,
    val playMode: Int?,
    val playSpeed: String?,
    val startDatetime: String?,
    val startTime: String?
) : Serializable
