package unnamed

import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

class MaterialInfoModel(checked: Boolean = false, materialInfo: CmsMaterialInfo) :
    MaterialItemModel(checked, materialInfo)
