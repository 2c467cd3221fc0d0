/*
 * Lets Java callers turn a dimension resource into pixels from a Context, Fragment or View by
 * forwarding to the matching dimenPx extension function.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

object DimenUtils {
    fun dimenPx(context: Context, @DimenRes id: Int): Int = context.dimenPx(id)

    fun dimenPx(fragment: Fragment, @DimenRes id: Int): Int = fragment.dimenPx(id)

    fun dimenPx(view: View, @DimenRes id: Int): Int = view.dimenPx(id)
}
