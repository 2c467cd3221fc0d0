/*
 * Serializable, observable program-list model; changing the resolution width or height calls
 * notifyChange so data-bound views refresh, and resolutionNameStr turns those two values into a
 * display label.
 */
package com.galmelix.cmsmobile.data.request

import com.galmelix.baselibrary.utils.LocaleHelper
import com.galmelix.cmsmobile.data.R
import java.io.Serializable

class ProgramV0 : androidx.databinding.BaseObservable(), Serializable {
    var resolutionWidth: Int = 0
        set(value) {
            field = value
            // notifyChange refreshes every binding on this object, so resolutionNameStr updates
            // too.
            notifyChange()
        }
    var resolutionHeight: Int = 0
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * These setters send no change notice, so bound views won't update on their own.
     */
    var totalSize: Int = 0
    var totalTime: Int = 0

    var name: String = ""           //节目单名
    var deviceType: String = "LCD"
    var publishJson: String = ""    //节目单明细，字符

    val resolutionNameStr: String
        get() {
            var str = "（${LocaleHelper.getString(R.string.cms_base_kt_38)}）"

            // Only a strictly wider resolution picks the second string; 1080 x 1080 keeps the
            // first.
            if (resolutionWidth > resolutionHeight) {
                str = "（${LocaleHelper.getString(R.string.cms_base_kt_39)}）"
            }

            return "$resolutionWidth x $resolutionHeight$str"
        }
}
