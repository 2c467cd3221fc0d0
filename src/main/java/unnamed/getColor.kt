/*
 * Looks up a color resource's value through ColorUtils, with no Context parameter.
 */
package unnamed

import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils

fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)
