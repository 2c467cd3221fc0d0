/*
 * Holds an app package release record as defaulted values, so a partly filled record still builds,
 * and derives a readable size from size.
 */
package com.galmelix.cmsmobile.data.response

import unnamed.FileSizeUtil

data class CmsUpdateApkInfo(
    val code: Long = 0,
    val createDatetime: Long = 0,
    val createId: Int = 0,
    val description: String = "",
    val deviceType: String = "",
    val fileName: String = "",
    val id: Int = 0,
    val isUploadUrl: Int = 0,
    val md5: String = "",
    val size: Int = 0,
    val state: String = "",
    val status: Boolean = false,
    val storeId: String = "",
    val type: String = "",
    val updateDatetime: Long = 0,
    val updateId: Int = 0,
    val upgradeStrategy: Int = 0,
    val version: Int = 0,
    val versionName: String = "",
    val versionNo: String = "",
    val versionTime: String = ""
) {
    /**
     * Computed on each read and, being in the class body, left out of equals, hashCode and
     * toString.
     */
    val formatSize: String
        get() = FileSizeUtil.getFormatSize(size.toDouble())
}
