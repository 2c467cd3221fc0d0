/*
 * A callback interface with one hook, onZoomFinished, which the zooming code calls when a zoom
 * ends.
 */
package unnamed

interface ZoomListener {
    fun onZoomFinished()
}
