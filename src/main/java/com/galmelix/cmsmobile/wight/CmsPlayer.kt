/*
 * Plays video through StandardGSYVideoPlayer using the cms_ui_play layout, and animates its start
 * button when that button is a CmsENPlayView.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import com.galmelix.cmsmobile.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class CmsPlayer : StandardGSYVideoPlayer {
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.cms_ui_play
    }

    /**
     * Does nothing unless the start button is a CmsENPlayView; it shows play only in the playing
     * state and pause in every other state, including error.
     */
    override fun updateStartImage() {
        val view = mStartButton

        if (view is CmsENPlayView) {
            view.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                view.play()
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                view.pause()
            } else {
                view.pause()
            }
        }
    }
}
