/*
 * Three playback orderings, indexed 0 to 2, each with a localized name.
 */
package com.galmelix.cmsmobile.data.request

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R

/**
 * 播放偏好
 */
enum class PlayPreference(var modeIndex:Int,var preferenceName:String) {
    /**
     * As in PlayMode, names are read at class load, so a later locale change leaves them as they
     * were.
     */
    PLAY_ORDER(0,LocaleHelper.getString(R.string.cms_base_kt_37)),
    PLAY_RANDOM(1,LocaleHelper.getString(R.string.cms_base_kt_35)),
    PLAY_SYNC(2,LocaleHelper.getString(R.string.cms_base_kt_36)),
}
