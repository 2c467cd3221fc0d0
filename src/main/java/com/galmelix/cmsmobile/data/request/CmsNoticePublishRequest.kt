/*
 * Carries a notice-publish payload as strings: target devices or groups, the notice id, the
 * content, and Encry-suffixed variants of content and config.
 */
package com.galmelix.cmsmobile.data.request

import java.io.Serializable

data class CmsNoticePublishRequest(
    var noticeContent: String = "", //字符串
    var deviceIds: String = "", //字符串
    var noticeId: String = "", //字符串
    var deviceGroupIds: String = "", //字符串
    var noticeConfigEncry: String = "", //字符串
    var noticeContentEncry: String = "", //字符串
) : Serializable
