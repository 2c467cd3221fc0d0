/*
 * Two playback modes, each pairing a numeric index with a localized label.
 */
package com.galmelix.cmsmobile.data.request

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R

/**
 * 播放模式
 */
enum class PlayMode(var modeIndex:Int,var modeName:String) {
    /**
     * Labels are resolved once, when the enum is first loaded.
     */
    PLAY_FOREVER(0,LocaleHelper.getString(R.string.cms_base_kt_40)),
    PLAY_TIME(1,LocaleHelper.getString(R.string.cms_base_kt_41)),
}
