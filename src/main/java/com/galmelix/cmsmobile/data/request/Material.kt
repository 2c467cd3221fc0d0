/*
 * Holds one media item's fields as a mutable, Serializable data class, so a whole item can be
 * passed through Java serialization. Every property has a default, so an instance can be built
 * with no arguments.
 */
package com.galmelix.cmsmobile.data.request

import com.galmelix.cmsmobile.data.response.plan.MaterialCenterWorkInfo
import java.io.Serializable

/**
 * Geometry comes in pairs: integer width, height, xAxis and yAxis, each beside a string *Per field
 * that defaults to "1" for size and "0" for position. A non-null materialCenterWorkInfoVO must
 * itself be serializable for serialization to succeed.
 */
data class Material(
    var ext: String = "",
    var height: Int = 0,
    var heightPer: String = "1",
    var id: String = "",
    var isVideo: Boolean = false,
    var materialType: String = "",
    var md5: String = "",
    var name: String = "",
    var previewUrl: String = "",
    var size: String = "",
    var time: Int = 5, // 播放时长
    var duration: Int = 0,
    var type: String = "",
    var url: String = "",
    var storeId: String = "",//作品id
    var durationFormat: String = "",
    var width: Int = 0,
    var widthPer: String = "1",
    var xAxis: Int = 0,
    var xAxisPer: String = "0",
    var yAxis: Int = 0,
    var yAxisPer: String = "0",
    var extraInfo: String? = null,
    var content: String? = null,
    var workInfo: String? = null,
    var preferredStatus: Boolean = false,
    var materialCenterWorkInfoVO: MaterialCenterWorkInfo? = null,
):Serializable{


}
