/*
 * Sets a divider to the horizontal divider drawable and turns on its start and end visibility.
 */
package com.galmelix.cmsmobile.ui.fragment

import com.galmelix.school_bu.common_work.R
import com.drake.brv.DefaultDecoration

object DividerConfig : (DefaultDecoration) -> Unit {
    override operator fun invoke(divider: DefaultDecoration) {
        divider.setDrawable(R.drawable.divider_horizontal)
        divider.startVisible = true
        divider.endVisible = true
    }
}
