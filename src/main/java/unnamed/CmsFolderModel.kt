/*
 * A MaterialItemModel built from a CmsMaterialInfo, adding nothing of its own.
 */
package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

class CmsFolderModel(materialInfo: CmsMaterialInfo) : MaterialItemModel(materialInfo = materialInfo)
