/*
 * Static helpers that write text into a CmsCustomLabelCell's hint, title or subtitle, or a checked
 * state into a CmsCustomLabelSwitch; @JvmStatic lets Java call them as plain static methods. The
 * overloads taking NonNullStringLiveData or CheckModeModel read its value once per call, so the
 * view shows later changes only if the helper runs again.
 */
package unnamed

import com.galmelix.cmsmobile.wight.CmsCustomLabelCell
import com.galmelix.cmsmobile.wight.CmsCustomLabelSwitch

class CellTextKt {
    companion object {
        @JvmStatic
        fun setCellHint(view: CmsCustomLabelCell, title: String) {
            view.setSubHint(title)
        }

        @JvmStatic
        fun setCellTitle(view: CmsCustomLabelCell, title: NonNullStringLiveData) {
            view.setTitle(title.value)
        }

        @JvmStatic
        fun setCellSubTitle(view: CmsCustomLabelCell, title: NonNullStringLiveData) {
            view.setSubTitle(title.value)
        }

        @JvmStatic
        fun setCellTitle(view: CmsCustomLabelCell, title: String) {
            view.setTitle(title)
        }

        @JvmStatic
        fun setCellSubTitle(view: CmsCustomLabelCell, title: String) {
            view.setSubTitle(title)
        }

        /**
         * Despite the subtitle name, both switch overloads only set the switch's checked state.
         */
        @JvmStatic
        fun setCellSubTitle(view: CmsCustomLabelSwitch, title: CheckModeModel) {
            view.setSwitchChecked(title.value)
        }

        @JvmStatic
        fun setCellSubTitle(view: CmsCustomLabelSwitch, checked: Boolean) {
            view.setSwitchChecked(checked)
        }
    }
}
