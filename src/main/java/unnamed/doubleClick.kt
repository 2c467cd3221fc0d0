package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] when the view is clicked twice within [interval] milliseconds.
 */
fun View.doubleClick(interval: Long = 300, block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime <= interval) {
            lastClickTime = 0L
            block(it)
        } else {
            lastClickTime = now
        }
    }
}
