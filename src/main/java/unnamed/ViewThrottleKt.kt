package unnamed

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 节流点击监听扩展函数
 *
 * @param duration 间隔时长
 * @param unit 间隔单位
 * @param block 处理逻辑
 */
fun View.clickWithThrottle(
    duration: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) {
    val listener = ThrottledClickListener(duration, unit, block)
    // Replaces any click listener already set on this view.
    this.setOnClickListener(listener)
}
