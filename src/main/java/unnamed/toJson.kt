/*
 * Serializes any non-null object to a JSON string through GsonUtils.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils

fun Any.toJson(): String = GsonUtils.toJson(this)
