/*
 * Resolves string resources and shows the error state of a PageRefreshLayout. A permission failure
 * gets its own message, and every other error code gets a generic hint.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.galmelix.baselibrary.base.IBaseApp
import com.galmelix.cmsmobile.R
import com.drake.brv.PageRefreshLayout

/**
 * Prefers the top activity's resources and falls back to the IBaseApp instance when no activity is
 * on top.
 */
fun Any.getString(@StringRes resId: Int): String {
    if (ActivityUtils.getTopActivity() != null) {
        return ActivityUtils.getTopActivity().getString(resId)
    }
    return IBaseApp.instance.getString(resId)
}

/**
 * The extension above compiles to a static getString(Object, int), so this plain form needs
 * another JVM name to avoid a clash.
 */
@JvmName("getStringOf")
fun getString(owner: Any, @StringRes resId: Int): String = owner.getString(resId)

fun PageRefreshLayout.showCmsError(errorCode: Int, errorMsg: String) {
    if (errorCode == CmsErrorCode.NO_PERMISSION) {
        this.showError(this.getString(R.string.text_permission_fail), true)
        // Safe calls make this write a no-op when stateLayout or tv_state_info is absent.
        this.stateLayout?.findViewById<TextView?>(R.id.tv_state_info)?.text =
            this.getString(
                R.string.text_permission_fail
            )
    } else {
        this.stateLayout?.findViewById<TextView?>(R.id.tv_state_info)?.text =
            this.getString(
                R.string.text_error_hint
            )
        this.showError()
    }
}
