/*
 * Holds the settings for a scrolling notice: its time window, background, font, play mode and
 * speed. It is Serializable, so the whole object can be passed on as one value. The derived text
 * properties and isPlayForever work out their value on every read from the main fields, so they
 * keep up when those fields change. Numeric codes are turned into localized labels through
 * LocaleHelper.
 */
package com.galmelix.cmsmobile.data.other

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R
import com.galmelix.cmsmobile.data.request.PlayMode
import java.io.Serializable
import com.blankj.utilcode.util.TimeUtils

/**
 * @Describe 跑马灯对应的配置
 */
data class NoticeConfig(
    var noticeId: String = "",
    // 开始时间
    var startDatetime: String = "",
    // 结束时间
    var endDatetime: String = "",
    // 背景颜色
    var backgroundColor: String = "transparent",
    // 播放模式
    var playMode: Int = 0,
    // 背景高度
    var backgroundHeight: String = "10",
    // 字体位置
    var fontPosition: Int = 0,
    // 字体大小
    var fontSize: String = "3",
    // 字体颜色
    var fontColor: String = "#ffffff",
    // 播放速度
    var playSpeed: Float = 1f
) : Serializable {
    var startDateStr: String = ""
        get() {
            // An empty start time gives an empty string and is not parsed.
            if (startDatetime.isEmpty()) {
                return ""
            }
            // Parses and then formats with the same pattern, so the text that comes back always
            // follows that pattern.
            return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                    startDatetime,
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd HH:mm:ss"
            )
        }

    var endDateStr: String = ""
        get() {
            // An empty end time also gives an empty string and is not parsed.
            if (endDatetime.isEmpty()) {
                return ""
            }
            return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                    endDatetime,
                    "yyyy-MM-dd HH:mm:ss"
                ), "yyyy-MM-dd HH:mm:ss"
            )
        }

    var playModeStr: String = ""
        get() {
            // Codes 0 and 1 map to PlayMode names; any other code, such as 2, gets the shared
            // fallback string.
            return when (playMode) {
                0 -> PlayMode.PLAY_FOREVER.modeName
                1 -> PlayMode.PLAY_TIME.modeName
                else -> LocaleHelper.getString(R.string.cms_base_kt_19)
            }
        }

    /**
     * Always follows playMode: true only when it is 0.
     */
    var isPlayForever: Boolean = true
        get() = playMode == 0

    var fontPositionStr: String = ""
        get() {
            // Position codes 0 to 2 each map to their own label, and any other code gets the
            // fallback.
            return when (fontPosition) {
                0 -> LocaleHelper.getString(R.string.cms_base_kt_16)
                1 -> LocaleHelper.getString(R.string.cms_base_kt_17)
                2 -> LocaleHelper.getString(R.string.cms_base_kt_18)
                else -> LocaleHelper.getString(R.string.cms_base_kt_19)
            }
        }

    var speedStr: String = ""
        get() {
            // Matches by exact Float equality. 0.5, 1 and 1.5 are exact in binary, so they match,
            // while a value like 1.25 falls to the fallback.
            return when (playSpeed) {
                0.5f -> LocaleHelper.getString(R.string.cms_base_kt_20)
                1f -> LocaleHelper.getString(R.string.cms_base_kt_17)
                1.5f -> LocaleHelper.getString(R.string.cms_base_kt_21)
                else -> LocaleHelper.getString(R.string.cms_base_kt_19)
            }
        }
}
