/*
 * Turns numeric plan and notice states into localized titles and color resource ids, and decides
 * which online, offline and view actions a state allows. Plan and notice titles share codes 0 to
 * 7, and unknown or null states fall back to the offline title. Plans and notices use the same
 * color table. It also joins id lists and maps notice display position and speed to labels.
 */
package com.galmelix.cmsmobile.utils

import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.school_bu.common_work.R
import unnamed.getString

object ProgramUtils {
    /**
     * Joins ids with commas and drops the trailing comma: ["a","b"] gives "a,b", and an empty list
     * gives "".
     */
    fun getCommonIDs(ids:ArrayList<String>):String{
        val sb = StringBuilder()
        for (item in ids){
            sb.append(item)
            sb.append(",")
        }
        if (sb.isNotEmpty()){
            sb.deleteCharAt(sb.length-1)
        }
        return sb.toString()
    }
    /**
     * 通知显示模式
     * */
    fun getNoticePositionStr(position: Int?) = when(position){
        0 -> getString(R.string.full_screen)
        1 -> getString(R.string.speed_1)
        2 -> getString(R.string.static_top)
        else -> ""
    }

    /**
     * A null program reaches the else branch and shows the offline title.
     */
    fun getProgramStateTitle(program: CmsPlanInfo?): String = when (program?.publishStatus) {
        0 -> IBaseApp.getString(R.string.unassigned)
        1 -> IBaseApp.getString(R.string.preparing)
        2 -> IBaseApp.getString(R.string.in_play)
        // State 3 fills the unfinished count from failDeviceCount, using "0" when it is null.
        3 -> String.format(getString(R.string.has_unfinished), program.failDeviceCount ?: "0")
        4 -> {
            // Published state 4 splits on review: audit status 2 shows not passed, and anything
            // else, null included, shows audited.
            if(program.auditStatus==2){
                IBaseApp.getString(R.string.audit_not_pass)
            }else{
                IBaseApp.getString(R.string.audited)
            }
        }
        5 -> IBaseApp.getString(R.string.poll_stop)
        6 -> IBaseApp.getString(R.string.poll_end)
        7 -> IBaseApp.getString(R.string.poll_pause)
        else -> IBaseApp.getString(R.string.offline)
    }

    fun getProgramStateColor(status: Int?) = when (status) {
        0 -> R.color.color_f0c105
        1 -> R.color.color_1890ff
        2 -> R.color.color_00b388
        3 -> R.color.color_ff585d
        4 -> R.color.color_ff585d
        5 -> R.color.color_d8d8d8
        6 -> R.color.color_d8d8d8
        7 -> R.color.color_fe9b44
        else -> R.color.color_d8d8d8
    }

    /**
     * Serves callers that hold only the two codes; state 3 uses a title without a device count.
     */
    fun getProgramStateTitle(publishStatus: Int?, auditStatus:Int?) = when (publishStatus) {
        0 -> IBaseApp.getString(R.string.unassigned)
        1 -> IBaseApp.getString(R.string.preparing)
        2 -> IBaseApp.getString(R.string.in_play)
        3 -> IBaseApp.getString(R.string.has_unfinished_title)
        4 -> {
            if(auditStatus==2){
                IBaseApp.getString(R.string.audit_not_pass)
            }else{
                IBaseApp.getString(R.string.audited)
            }
        }
        5 -> IBaseApp.getString(R.string.poll_stop)
        6 -> IBaseApp.getString(R.string.poll_end)
        7 -> IBaseApp.getString(R.string.poll_pause)
        else -> IBaseApp.getString(R.string.offline)
    }

    fun getNoticeStateTitle(notice: CmsNoticeInfo?): String = when (notice?.noticeStatus) {
        0 -> IBaseApp.getString(R.string.unassigned)
        1 -> IBaseApp.getString(R.string.preparing)
        2 -> IBaseApp.getString(R.string.in_play)
        // For notices the unfinished count is derived: 10 total and 7 succeeded shows 3.
        3 -> String.format(getString(R.string.has_unfinished), notice.totalDeviceCount - notice.successDeviceCount)
        4 -> IBaseApp.getString(R.string.audited)
        5 -> IBaseApp.getString(R.string.poll_stop)
        6 -> IBaseApp.getString(R.string.poll_end)
        7 -> IBaseApp.getString(R.string.poll_pause)
        else -> IBaseApp.getString(R.string.offline)
    }

    fun getNoticeStateColor(status: Int?) = when (status) {
        0 -> R.color.color_f0c105
        1 -> R.color.color_1890ff
        2 -> R.color.color_00b388
        3 -> R.color.color_ff585d
        4 -> R.color.color_ff585d
        5 -> R.color.color_d8d8d8
        6 -> R.color.color_d8d8d8
        7 -> R.color.color_fe9b44
        else -> R.color.color_d8d8d8
    }
    /**
     * States 1, 2 and 3 allow taking offline, and 0, 4 and 5 allow bringing online. The two sets
     * do not overlap, and null matches neither.
     */
    fun enableOfflineStatus(status: Int?) = status == 1 || status == 2 || status == 3

    fun enableOnlineStatus(status: Int?) = status == 5 || status == 4 || status == 0
    /**
     * Any state except 6 and 7, null included, allows switching.
     */
    fun enableOnOfflineStatus(status: Int?) = status != 6 && status != 7

    /**
     * Viewing is allowed exactly in states 6 and 7, the opposite of the switch check above.
     */
    fun planCanView(status: Int?) = status == 6 || status == 7

    /**
     * 通知播放速度
     * */
    fun getNoticeSpeedStr(speed: String?) = when(speed){
        "0.5" -> getString(R.string.speed_0_5)
        "1.5" -> getString(R.string.speed_1_5)
        "1" -> getString(R.string.speed_1)
        else -> getString(R.string.speed_1)
    }
}
