package com.galmelix.cmsmobile.data.response

/**
 * des:CmsExtInfo
 */
data class CmsExtInfo(
    var duration: Long = 0
)
