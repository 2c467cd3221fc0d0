package unnamed

import android.view.View
import com.lxj.xpopup.animator.PopupAnimator

/**
 * Opens the publish menu out of a point on the screen and closes it back into that point: the
 * content grows from nothing and fades in, pivoting on ([pointX], [pointY]) in screen pixels
 * (the centre of the tab that opened it).
 */
class PublishBottomAnimator(target: View?, duration: Int, private val pointX: Int, private val pointY: Int) :
    PopupAnimator(target, duration) {

    override fun initAnimator() {
        targetView.alpha = 0f
    }

    override fun animateShow() {
        // The pivot needs the content's place on screen, known once it has been laid out.
        targetView.post {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            targetView.pivotX = (pointX - location[0]).toFloat()
            targetView.pivotY = (pointY - location[1]).toFloat()
            targetView.scaleX = 0f
            targetView.scaleY = 0f
            targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration.toLong()).start()
        }
    }

    override fun animateDismiss() {
        targetView.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(animationDuration.toLong()).start()
    }
}
