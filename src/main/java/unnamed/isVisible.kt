/*
 * Exposes androidx's isVisible as a property here that can be read but not set.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible as ktxIsVisible

val View.isVisible: Boolean get() = ktxIsVisible
