/*
 * Gives a dimension resource's size in whole pixels, read from a Context's, Fragment's or View's
 * own resources.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Context.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun Fragment.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.dimenPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
