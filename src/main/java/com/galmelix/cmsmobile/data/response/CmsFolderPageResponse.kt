package com.galmelix.cmsmobile.data.response

/**
 * des:CmsFolderPageResponse
 */
data class CmsFolderPageResponse<T>(
    val list: ArrayList<T>,
    val pages: Int,
    val pageNum: Int,
    val total: Int
)
