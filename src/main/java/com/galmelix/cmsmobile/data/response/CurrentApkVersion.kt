/*
 * Holds one APK version record as a Serializable value; only versionName and versionNo are typed
 * as String, so readers must cast every other field from Any.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Java serialization fails at runtime if any Any-typed field holds a non-serializable object.
 */
data class CurrentApkVersion(
    val apkSize: Any,
    val code: Any,
    val createDatetime: Any,
    val createId: Any,
    val description: Any,
    val deviceList: Any,
    val deviceType: Any,
    val fileName: Any,
    val id: Any,
    val isUploadUrl: Any,
    val md5: Any,
    val size: Any,
    val state: Any,
    val status: Any,
    val storeId: Any,
    val type: Any,
    val updateDatetime: Any,
    val updateId: Any,
    val upgradeStrategy: Any,
    val version: Any,
    val versionName: String,
    val versionNo: String,
    val versionTime: Any
) : Serializable
