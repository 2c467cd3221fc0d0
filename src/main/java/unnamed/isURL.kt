/*
 * Checks possibly null text against RegexUtils' URL pattern, accepting a null receiver.
 */
package unnamed

import com.blankj.utilcode.util.RegexUtils

fun CharSequence?.isURL(): Boolean = RegexUtils.isURL(this)
