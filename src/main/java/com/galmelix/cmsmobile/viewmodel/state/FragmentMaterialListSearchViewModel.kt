/*
 * Stores the search keyword and reports whether a set of checked items includes a folder.
 */
package com.galmelix.cmsmobile.viewmodel.state

import com.galmelix.cmsmobile.base.BaseCmsViewModel

import unnamed.MaterialItemModel3
import unnamed.NonNullStringLiveData

class FragmentMaterialListSearchViewModel : BaseCmsViewModel() {
    val keyWordStr = NonNullStringLiveData("")

    /**
     * Returns true at the first folder found; an empty list gives false.
     */
    fun isCheckContainsFolder(checkedModels: List<MaterialItemModel3>): Boolean {
        checkedModels.forEach { if (it.isFolder) return true}
        return false
    }
}
