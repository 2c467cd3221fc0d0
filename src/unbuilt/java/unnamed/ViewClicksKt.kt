/*
 * Exposes a view's clicks as a stream backed by ViewClickObservable.
 */
package unnamed

import android.view.View

/**
 * 事件流扩展函数
 */
fun View.clicks(): ClickEventStream<Unit> {
    return ViewClickObservable(this)
}
