package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

/**
 * A search-list row that can't be chosen: a document still being converted or whose conversion
 * failed.
 */
class MaterialViewModel(checked: Boolean = false, materialInfo: CmsMaterialInfo) :
    MaterialItemModel3(checked, materialInfo)
