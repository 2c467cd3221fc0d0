/*
 * Builds a center tab item for a bottom tab strip by inflating a layout with one icon, then
 * rotating that icon between 0 and 45 degrees around its center. Selecting the tab fires the
 * listener's click after a 500 ms debounce; openAnim and closeAnim fire start when their rotation
 * begins and open or close when it ends. The isAnim flag keeps rotations from overlapping.
 * animationOld holds the pending open rotation until it ends or reset cancels it.
 */
package com.galmelix.cmsmobile.wight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.youth.banner.R
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class CmsTabCenterItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabItem(context!!, attrs, defStyleAttr) {

    var listener:TabCenterListener?=null

    /**
     * Set from a rotation's start to its end; openAnim and closeAnim both return early while it is
     * true.
     */
    @Volatile
    var isAnim:Boolean=false
    /**
     * Non-null only while an open rotation is pending, which also blocks further openAnim calls.
     */
    var animationOld:Animation?=null
    var mIcon: ImageView
    private var lastClickTime:Long=0
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_f_item_home_center, this, true)
        mIcon = findViewById(R.id.icon)
    }

    fun closeAnim()
    {
        if(isAnim)
        {
            return
        }

        // Mirrors the open rotation, 45 back to 0 degrees; fillAfter keeps the final angle after
        // the 400 ms run.
        val animation=RotateAnimation(45f,0f,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f)
        animation.duration=400
        animation.repeatCount=0
        animation.fillAfter=true
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Cleared before notifying, so the listener's close can start another rotation
                // without being blocked.
                isAnim=false
                listener?.close()
            }

            override fun onAnimationStart(animation: Animation) {
                isAnim=true
                listener?.start(false)
            }
        })
        mIcon.startAnimation(animation)
    }
    fun openAnim() {
        if(isAnim)
        {
            return
        }
        if(animationOld!=null)
        {
            return
        }
        // Double-checked so that only one open animation is created at a time
        synchronized(this)
        {
            if(animationOld!=null)
            {
                return
            }
            animationOld =RotateAnimation(0f,45f,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f)
        }

        animationOld!!.duration=400
        animationOld!!.repeatCount=0
        animationOld!!.fillAfter=true
        animationOld!!.setAnimationListener(object : Animation.AnimationListener
        {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                isAnim=false
                listener?.open()
                animationOld=null
            }

            override fun onAnimationStart(animation: Animation) {
                isAnim=true
                listener?.start(true)
            }
        })
        mIcon.startAnimation(animationOld)
    }

    /**
     * Only the open rotation is tracked and cancelled here; a running close rotation continues.
     */
    fun reset()
    {
        isAnim=false
        if(animationOld!=null) {
            animationOld!!.cancel()
            animationOld=null
        }
    }

    // Treats checking as a click, ignoring repeats within 500 ms
    @Synchronized
    override fun setChecked(checked: Boolean) {
        var currentTime=System.currentTimeMillis()
        // With clicks at 1000 and 1400 ms, the second is 400 ms later and ignored; one at 1500
        // passes and becomes the new reference. The checked value itself is never read.
        if(currentTime-lastClickTime>=500)
        {
            lastClickTime=currentTime
            listener?.click()
        }
    }

    override fun setHasMessage(hasMessage: Boolean) {

    }

    override fun setMessageNumber(number: Int) {

    }

    override fun getTitle(): String {
        return ""
    }
    interface TabCenterListener{
        fun click()
        fun close()
        fun open()
        fun start(open:Boolean)
    }
}
