/*
 * Holds one program's details as a mutable data class whose constructor takes every field, and
 * implements Serializable so instances can be written with Java object serialization.
 */
package com.galmelix.cmsmobile.data.response.plan

import java.io.Serializable

data class CmsProgramDetailResponse(
    var code: String,
    var createDatetime: String,
    var createId: String,
    var deviceType: String,
    var editHtml: String,
    var extraInfo: String,
    var htmlStr: String,
    var id: String,
    var name: String,
    var orgId: String,
    var plans: List<Plan>,
    var previewImgUrl: String,
    var programStatus: Int,
    var publishHtml: String,
    var publishJson: String,
    var resolutionHeight: Int,
    var resolutionWidth: Int,
    var resourceIds: List<String>,
    var state: String,
    var topOrgId: String,
    var totalSize: String,
    var totalTime: Int,
    var updateDatetime: String,
    var updateId: String,
    var useNum: Int,
    var version: Int
):Serializable
