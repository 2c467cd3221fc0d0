/*
 * Holds one folder entry in mutable, nullable fields; only num has a default, zero.
 */
package com.galmelix.cmsmobile.data.response

data class CmsHomeFolderInfo(
    var id: String?,
    var folderName: String?,
    var type: String?,
    var updateDatetime: String?,
    var thumbStoreId: String?,
    var num: Int = 0
)
