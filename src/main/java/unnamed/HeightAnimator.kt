package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.galmelix.cmsmobile.wight.anims.CmsViewHeightWrapper

/**
 * Toggles a view between collapsed and expanded by animating its height through
 * CmsViewHeightWrapper for 300 ms with ease-in-out. A visible view shrinks from targetHeight to 0
 * and ends GONE. A hidden view grows from 0 to targetHeight and stays VISIBLE. The animating flag
 * makes overlapping calls return at once.
 */
class HeightAnimator {
    @JvmField
    var animating = false

    @SuppressLint("AnimatorKeep")
    fun animHeight(view: View?, targetHeight: Int) {
        if (animating) return
        if (view == null) return
        // Example: a visible view with targetHeight 200 animates from 200 to 0, while a GONE one
        // animates from 0 to 200.
        val wasVisible = view.visibility == View.VISIBLE
        val endHeight = if (wasVisible) 0 else targetHeight
        val startHeight = if (wasVisible) targetHeight else 0

        val animator = ObjectAnimator.ofInt(
            CmsViewHeightWrapper(view), "height",
            startHeight, endHeight
        )
        animator.setDuration(300)
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The view has to be visible during the animation in both directions, or the height change
        // would not be drawn.
        view.visibility = View.VISIBLE
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
                view.visibility = if (wasVisible) View.GONE else View.VISIBLE
                animator.cancel()
            }
        })
        animator.start()
    }
}
