package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-thread Handler that hands its messages to its owner, held weakly so a pending message
 * never keeps a finished screen alive.
 */
class ActivityHelper<T : ActivityHelper.Callback>(owner: T) : Handler(Looper.getMainLooper()) {

    interface Callback {
        fun handleMessage(message: Message)
    }

    private val ownerRef = WeakReference(owner)

    override fun handleMessage(msg: Message) {
        ownerRef.get()?.handleMessage(msg)
    }
}
