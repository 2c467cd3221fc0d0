/*
 * Holds mutable zoom state: scale, focus point and an optional ImageView scale type.
 */
package unnamed

import android.widget.ImageView

data class ZoomVariables(
    var scale: Float,
    var focusX: Float,
    var focusY: Float,
    var scaleType: ImageView.ScaleType?
)
