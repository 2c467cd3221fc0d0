/*
 * Extension returning a FocusChangesFlow for this view, typed as InitialValueObservable<Boolean>.
 */
package unnamed

import android.view.View

fun View.focusChanges(): InitialValueObservable<Boolean> {
    return FocusChangesFlow(this)
}
