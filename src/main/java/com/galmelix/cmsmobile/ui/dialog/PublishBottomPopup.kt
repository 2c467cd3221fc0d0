/*
 * A bottom sheet that offers three numbered publish options. onCreate binds the layout and wires
 * each option row to pass its number (1, 2 or 3) to the listener and then dismiss; the arrow icon
 * only dismisses. The arrow rotates to 45 degrees when the sheet is created and back to 0 on
 * dismiss. Both rotations share the animating flag.
 */
package com.galmelix.cmsmobile.ui.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import androidx.databinding.DataBindingUtil
import unnamed.PopupPublishBinding
import unnamed.clickWithThrottle

open class PublishBottomPopup(context: Context, var listener: (Int) -> Unit) :
    BottomPopupView(context) {

    var binding: PopupPublishBinding? = null
    /**
     * Set true by a rotation's start callback and false by its end callback. While it is true,
     * openAnim and closeAnim return at once, so a rotation requested during another one is
     * dropped, not queued.
     */
    private var animating = false

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setVariable(6, (this))

        binding?.arrowIcon?.clickWithThrottle {
            dismiss()
        }

        binding?.optionLayout1?.clickWithThrottle {
            listener?.invoke(1)
            dismiss()
        }
        binding?.optionLayout3?.clickWithThrottle {
            listener?.invoke(3)
            dismiss()
        }
        binding?.optionLayout2?.clickWithThrottle {
            listener?.invoke(2)
            dismiss()
        }

        // Called after the click handlers are wired, so the arrow turns as the sheet is created.
        openAnim()
    }

    override fun onDismiss() {
        super.onDismiss()
        closeAnim()
    }

    open fun openAnim() {
        if (animating)
            return
        // The pivot is 0.5 of the icon's own width and height, so the icon turns about its centre
        // from 0 to 45 degrees over 400 ms.
        val animation = RotateAnimation(
            0f,
            45f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 400
        animation.repeatCount = 0
        // fillAfter holds the icon at 45 degrees after the animation ends; without it the icon
        // would jump back to 0.
        animation.fillAfter = true

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        binding?.arrowIcon?.startAnimation(animation)
    }

    open fun closeAnim() {
        if (animating)
            return
        // This mirrors openAnim. It starts from the 45 degrees that openAnim's fillAfter left in
        // place and holds 0 at the end.
        val animation = RotateAnimation(
            45f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 400
        animation.repeatCount = 0
        animation.fillAfter = true

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })

        // Started through post, so the animation begins on a later pass of the view's message
        // queue rather than inside the onDismiss call.
        popupImplView.post {
            binding?.arrowIcon?.startAnimation(animation)
        }

    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun getImplLayoutId(): Int {
        // layout resource id of the publish popup
        return 2131558758
    }
}
