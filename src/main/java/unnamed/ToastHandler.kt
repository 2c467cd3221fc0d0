/*
 * Shows a toast from either literal text or a string resource id.
 */
package unnamed

import androidx.annotation.StringRes

interface ToastHandler {
    fun showToast(text: String)

    fun showToast(@StringRes resId: Int)
}
