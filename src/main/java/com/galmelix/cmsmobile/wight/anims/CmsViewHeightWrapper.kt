package com.galmelix.cmsmobile.wight.anims

import android.view.View

/**
 * Gives an animator a "height" property of the view's layout height.
 */
class CmsViewHeightWrapper(private val view: View) {
    var height: Int
        get() = view.layoutParams.height
        set(value) {
            view.layoutParams.height = value
            view.requestLayout()
        }
}
