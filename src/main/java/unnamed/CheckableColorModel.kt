/*
 * Observable data-binding model pairing a checked flag with a color resource id.
 */
package unnamed

import androidx.databinding.BaseObservable

open class CheckableColorModel(var checked: Boolean = false, var colorRes: Int) :
    BaseObservable() {
}
