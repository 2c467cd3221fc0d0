/*
 * Holds one plan record as a Serializable data class of mutable fields, so it can be stored or
 * passed where Java serialization is used. Its only derived value joins the start and end
 * datetimes for display.
 */
package com.galmelix.cmsmobile.data.response.plan

import java.io.Serializable

/**
 * Serialization succeeds only if the values held in the Any and List<Any> fields are themselves
 * serializable. showPlayDate is recomputed on each read, so start "A" and end "B" give "A-B".
 * Because it is not a constructor property, it stays out of equals, hashCode and copy.
 */
data class Plan(
    var auditDatetime: String,
    var auditReason: Any,
    var auditStatus: Int,
    var auditor: String,
    var code: String,
    var createDatetime: String,
    var createId: String,
    var description: Any,
    var endDatetime: String,
    var id: String,
    var name: String,
    var orgId: String,
    var planFrom: Any,
    var planSourceFrom: String,
    var planSourceType: String,
    var playConfig: String,
    var playDatetime: String,
    var playMode: Int,
    var playStrategy: Int,
    var publishDatetime: Any,
    var publishStatus: Int,
    var publishType: Int,
    var publishWay: Int,
    var startDatetime: String,
    var state: String,
    var syncMultiScreen: Int,
    var planPreference: Int,
    var tags: List<Any>,
    var topOrgId: String,
    var transferZipFile: Any,
    var updateDatetime: String,
    var updateId: String,
    var themeName: String,
    var version: Int,
    var zipFile: Any
) : Serializable {

    /**
     * 获取播放时间
     */
    val showPlayDate get() = "${startDatetime}-${endDatetime}"

}
