package com.galmelix.baselibrary.utils

import android.content.Context
import android.content.res.TypedArray

object ViewUtil {
    /**
     * Reads a string attribute; a string resource reference is resolved through [context], so the
     * text follows the language in use.
     */
    @JvmStatic
    fun getRealString(context: Context, typedArray: TypedArray, index: Int): String? {
        val resId = typedArray.getResourceId(index, 0)
        return if (resId != 0) context.getString(resId) else typedArray.getString(index)
    }
}
