/*
 * Reads a string resource by its id from the given context.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes

object StringResources {
    fun getString(context: Context, @StringRes resId: Int): String = context.getString(resId)
}
