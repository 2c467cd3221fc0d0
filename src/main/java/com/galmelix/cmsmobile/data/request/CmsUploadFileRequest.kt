/*
 * Groups mutable properties in a data class: every String field and extraContent default to null,
 * while height, width, size and duration default to zero and percent to 100.
 */
package com.galmelix.cmsmobile.data.request

import unnamed.ExtraContent

/**
 * As a data class, its equals, hashCode and copy cover all eighteen constructor fields.
 */
data class CmsUploadFileRequest(
    var id: String? = null,
    var folderIds: String? = null,
    var height: Int = 0,
    var materialUrl: String? = null,
    var name: String? = null,
    var percent: Int = 100,
    var size: Long = 0L,
    var status: String? = null,
    var thumbMaterialUrl: String? = null,
    var type: String? = null,
    var uid: String? = null,
    var width: Int = 0,
    var format: String? = null,
    var previewUrl: String? = null,
    var fileStore: String? = null,
    var thumbMaterialBase64Str: String? = null,
    var extraContent: ExtraContent? = null,
    var duration: Float = 0f,
)
