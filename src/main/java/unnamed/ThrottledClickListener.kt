package unnamed

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Runs [block] for a click only when at least [duration] ([unit]) has passed since the last
 * click it let through; clicks in between are dropped.
 */
class ThrottledClickListener(
    duration: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    private val block: (View) -> Unit
) : View.OnClickListener {

    private val interval = unit.toMillis(duration)
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            block(v)
        }
    }
}
