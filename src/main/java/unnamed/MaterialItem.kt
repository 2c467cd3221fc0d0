/*
 * Wraps a CmsMaterialInfo as a MaterialItemModel, leaving its other arguments at their defaults.
 */
package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

class MaterialItem(materialInfo: CmsMaterialInfo) : MaterialItemModel(materialInfo = materialInfo)
