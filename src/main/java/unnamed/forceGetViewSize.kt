/*
 * Passes the view to SizeUtils.forceGetViewSize and relays the view its callback receives to
 * block.
 */
package unnamed

import android.view.View
import com.blankj.utilcode.util.SizeUtils

fun View.forceGetViewSize(block: (View) -> Unit) = SizeUtils.forceGetViewSize(this) { block(it) }
