/*
 * Holds one filter entry's checked and all flags, classify name, id and category in an observable,
 * serializable data class.
 */
package com.galmelix.cmsmobile.ui.dialog.model

import androidx.databinding.BaseObservable
import com.galmelix.cmsmobile.data.response.CmsLevelCategory
import java.io.Serializable
import unnamed.ObservableBoolean2

data class MaterialFilterItemModel(
    var checked: Boolean = false,
    var all: Boolean = false,
    var classifyName: String,
    var classifyId: Int,
    var category: CmsLevelCategory
) : BaseObservable(), Serializable {

    /**
     * Because it is declared in the body, data-class equals, hashCode, copy and toString ignore
     * it; it starts false.
     */
    var checkMode = ObservableBoolean2(false)
}
