/*
 * Describes one material record as a mutable data class whose properties are all nullable or
 * defaulted, so a record can be built from partial data. It implements java.io.Serializable so
 * that a whole record can be passed through Java object serialization.
 */
package com.galmelix.cmsmobile.data.response

import com.galmelix.cmsmobile.data.response.plan.MaterialCenterWorkInfo
import java.io.Serializable

/**
 * Because every parameter has a default, the JVM class also gets a no-argument constructor. The
 * Int fields default to 0 and preferredStatus defaults to false, so an absent value reads the same
 * as a real 0 or false. Serialization fails if a non-null materialCenterWorkInfoVO or
 * transferStatus is not itself serializable. The generated equals and hashCode cover every
 * property, so changing any property after the record is stored in a hash-based collection breaks
 * lookups.
 */
data class CmsMaterialInfo(
    var author: String? = null,
    var code: String? = null,
    var downloadUrl: String? = null,
    var duration: String? = null,
    var ext: String? = null,
    var extraInfo: String? = null,
    var file: String? = null,
    var fileStore: String? = null,
    var filename: String? = null,
    var folderName: String? = null,
    var folderId: String? = null,
    var folderIds: String? = null,
    var folderType: String? = null,
    var format: String? = null,
    var height: Int = 0,
    //素材ID
    var id: String? = null,
    var isThirdFolder: String? = null,
    var isVideo: String? = null,
    var loginUser: String? = null,
    var materialCount: String? = null,
    var materialType: Int = 0,
    var md5: String? = null,
    var multipartFile: String? = null,
    var name: String? = null,
    var orgId: String? = null,
    var originalFilename: String? = null,
    var pageNo: String? = null,
    var pageSize: String? = null,
    var previewUrl: String? = null,
    var programCount: Int = 0,
    var size: String? = null,
    var storeId: String? = null,
    var tagIds: String? = null,
    var tags: String? = null,
    var thumbStoreId: String? = null,
    var time: String? = null,
    var topOrgId: String? = null,
    var type: String? = null,
    var updateDatetime: String? = null,
    var url: String? = null,
    var showUrl: String? = null,
    var parentFileName: String? = null,
    var width: Int = 0,
    var plates: Int = 0,
    var documentStoreId: String? = null,
    var content: String? = null,
    var workInfo: String? = null,
    var preferredStatus: Boolean = false,
    var materialCenterWorkInfoVO: MaterialCenterWorkInfo?= null,
    var transferStatus: CmsTransferStatus? = null
) : Serializable
