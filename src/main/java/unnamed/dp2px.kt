/*
 * Converts a dp value to whole pixels through utilcode's SizeUtils.
 */
package unnamed

import com.blankj.utilcode.util.SizeUtils

fun Float.dp2px(): Int = SizeUtils.dp2px(this)
