/*
 * Like MaterialItem, a MaterialItemModel built from only a CmsMaterialInfo.
 */
package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

class MaterialItemModel2(materialInfo: CmsMaterialInfo) : MaterialItemModel(materialInfo = materialInfo)
