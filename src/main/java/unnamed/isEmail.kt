/*
 * Checks possibly null text against RegexUtils' email pattern, accepting a null receiver.
 */
package unnamed

import com.blankj.utilcode.util.RegexUtils

fun CharSequence?.isEmail(): Boolean = RegexUtils.isEmail(this)
