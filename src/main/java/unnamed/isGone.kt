/*
 * Exposes androidx's isGone as a property here that can be read but not set.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone as ktxIsGone

val View.isGone: Boolean get() = ktxIsGone
