package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

/**
 * A material row shown without a check box (documents not yet converted, defaults).
 */
class DefaultItem(checked: Boolean = false, materialInfo: CmsMaterialInfo) :
    MaterialItemModel(checked, materialInfo)
