/*
 * Holds a program-plan publish form as a data-binding observable. Each setter that calls
 * notifyChange() makes bound views refresh, while week, month, weekAndMonthShow, planId,
 * deviceIds, deviceGroups and syncMultiScreen change without any notification. The getters below
 * turn the raw codes and timestamp strings into display text using LocaleHelper strings and
 * TimeUtils reformatting. Because the class is Serializable, the whole form can be passed between
 * components as one value.
 */
package com.galmelix.cmsmobile.data.request

import androidx.databinding.BaseObservable
import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.baselibrary.utils.TimeUtils
import com.galmelix.cmsmobile.data.R
import java.io.Serializable

class CmsProgramPublishRequest :
    BaseObservable(), Serializable {
    //计划名称
    var name: String = ""
        set(value) {
            field = value
            // notifyChange() invalidates every bindable property of this observable, not only
            // name, and each observed setter below follows the same pattern.
            notifyChange()
        }

    // 播放设置: 0 - 永久播放 ， 1 - 按设置时段
    var playMode: Int = PlayMode.PLAY_FOREVER.modeIndex
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Compares playMode with the literal 0 rather than with PlayMode's modeIndex, and
     * getPlayModeStr uses the same test.
     */
    fun isPlayForever(): Boolean = playMode == 0

    //间隔时间
    var spaceTime: Int = 10
        set(value) {
            field = value
            notifyChange()
        }

    //开始时间
    var startDatetime: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    //结束时间
    var endDatetime: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    //每日开始时段
    var startTime: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    //每日结束时段
    var endTime: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    //循环类型
    var dateType: String = LoopType.DAY.loopName
        set(value) {
            field = value
            notifyChange()
        }

    //周
    var week: ArrayList<String> = arrayListOf()

    //月
    var month: ArrayList<Int> = arrayListOf()

    //显示日期使用
    var weekAndMonthShow: String = ""

    //计划 id
    var planId: String = ""

    //计划对应的设备 id 列表
    var deviceIds: ArrayList<String> = arrayListOf()

    //计划对应的设备组 id 列表
    var deviceGroups: ArrayList<Int> = arrayListOf()

    //发布节目
    var programVO: ProgramV0 = ProgramV0()
        set(value) {
            field = value
            notifyChange()
        }

    //一天中的播放时间
    var planPlayStrategy: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    //计划优先策略
    var planPreference: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    //发布方式
    var publishWay: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    //同步多屏时,0　不同步，1 同步多屏
    var syncMultiScreen = 0

    //是否显示作品信息
    var showWorkInfo: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Appends a seconds suffix, so the default spaceTime of 10 gives "10s".
     */
    fun getSpaceTimeStr(): String = "${spaceTime}s"

    //计划优先方案获取属性
    fun getPlanPreferenceStr(): String {
        // planPreference is checked before syncMultiScreen, so planPreference 1 wins even when
        // syncMultiScreen is also 1, and every other combination falls through to the third
        // string.
        return when {
            planPreference == 1 -> {
                LocaleHelper.getString(R.string.cms_base_kt_35)
            }

            syncMultiScreen == 1 -> {
                LocaleHelper.getString(R.string.cms_base_kt_36)
            }

            else -> LocaleHelper.getString(R.string.cms_base_kt_37)
        }
    }

    /**
     * Uses the same branch order as getPlanPreferenceStr and maps those cases to 1, 2 or 0, so
     * planPreference 0 with syncMultiScreen 1 gives 2.
     */
    fun getPlanPreferenceIndex(): Int {
        return when {
            planPreference == 1 -> 1

            syncMultiScreen == 1 -> 2

            else -> 0
        }

    }

    //播放日期显示
    fun getPlayDateStr(): String {

        // Only when both bounds are empty is the result ""; if just one is empty, getPlayTime
        // returns "" for it, and the text keeps a bare tilde next to the other date.
        return if (startDatetime.isEmpty() && endDatetime.isEmpty()) {
            ""
        } else {
            "${getPlayTime(startDatetime)}~${getPlayTime(endDatetime)}"
        }
    }

    //播放模式
    fun getPlayModeStr(): String {
        return if (playMode == 0) PlayMode.PLAY_FOREVER.modeName else PlayMode.PLAY_TIME.modeName
    }


    //一日中的播放
    fun getPlanPlayStrategyStr(): String {
        return if (planPlayStrategy == 0) LocaleHelper.getString(R.string.cms_base_kt_33) else LocaleHelper.getString(
            R.string.cms_base_kt_34
        )
    }

    fun getPlayTime(time: String): String {
        if (time.isEmpty()) return ""
        // Parses a full "yyyy-MM-dd HH:mm:ss" timestamp and keeps only its date part.
        return TimeUtils.date2String(TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")
    }

    fun getLoopTime(time: String): String {
        if (time.isEmpty()) return ""
        // Drops the seconds, so "08:30:00" becomes "08:30".
        return TimeUtils.date2String(TimeUtils.string2Date(time, "HH:mm:ss"), "HH:mm")
    }

    //循环时段显示
    fun getLooperTimeStr(): String {
        // Both daily bounds are needed, and if either is empty nothing is shown.
        if (startTime.isEmpty() || endTime.isEmpty()) return ""

        //开始时间
        val showStartTime = getLoopTime(startTime)
        //结束时间
        val showEndTime = getLoopTime(endTime)

        // dateType is matched against LoopType names, and the week and month forms also append the
        // prebuilt weekAndMonthShow text.
        if (dateType == LoopType.DAY.loopName) {
            return "${LocaleHelper.getString(R.string.cms_base_kt_30)}，$showStartTime~$showEndTime"
        }

        if (dateType == LoopType.WEEK.loopName) {
            return "${LocaleHelper.getString(R.string.cms_base_kt_31)}，$showStartTime~$showEndTime，$weekAndMonthShow"
        }

        if (dateType == LoopType.MONTH.loopName) {
            return "${LocaleHelper.getString(R.string.cms_base_kt_32)}，$showStartTime~$showEndTime，$weekAndMonthShow"
        }
        // This is reached when dateType matches none of the three loop names.
        return ""
    }

}
