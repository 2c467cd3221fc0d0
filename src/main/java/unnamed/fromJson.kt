/*
 * Parses this JSON string into an instance of the given class through GsonUtils.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils

fun <T> String.fromJson(type: Class<T>): T = GsonUtils.fromJson(this, type)
