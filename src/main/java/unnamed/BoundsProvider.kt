package unnamed

import android.graphics.Rect

/** Provides the current bounds. */
interface BoundsProvider {

    /**
     * Gives the bounds at the time of the call.
     */
    fun getBounds(): Rect
}
