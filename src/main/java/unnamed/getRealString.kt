package unnamed

import android.content.res.TypedArray
import com.galmelix.baselibrary.utils.LocaleHelper

/**
 * Reads a string attribute; a string resource reference is resolved through [LocaleHelper.getString], so the
 * text follows the language in use.
 */
fun getRealString(typedArray: TypedArray, index: Int): String? {
    val resId = typedArray.getResourceId(index, 0)
    return if (resId != 0) LocaleHelper.getString(resId) else typedArray.getString(index)
}
