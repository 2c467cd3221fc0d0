package com.galmelix.cmsmobile.data.response

/**
 * des:CmsDocumentPage
 */
data class CmsDocumentPage(
    var size: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    val storeId: String,
)
