package com.galmelix.cmsmobile.data.model

import com.galmelix.cmsmobile.data.response.CmsDocumentPage
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo

/**
 * One page of a document material in the preview list; [pageNumber] reads "position/total".
 */
data class DocumentPageItemModel(
    val materialInfo: CmsMaterialInfo,
    val documentPage: CmsDocumentPage?,
    val pageNumber: String
)
