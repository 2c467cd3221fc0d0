/*
 * Holds one plan material as a data class whose twenty-two properties are all var, so they can be
 * reassigned after parsing, while equals, hashCode and copy cover every property, including the
 * nested work info.
 */
package com.galmelix.cmsmobile.data.response.plan

data class Material(
    var ext: String,
    var height: Int,
    var heightPer: String,
    var id: String,
    var isVideo: Boolean,
    var materialType: String,
    var md5: String,
    var name: String,
    var previewUrl: String,
    var webUrl: String,
    var size: String,
    var time: Int,
    var type: String,
    var url: String,
    var width: Int,
    var widthPer: String,
    var xAxis: Int,
    var xAxisPer: String,
    var yAxis: Int,
    var yAxisPer: String,
    var playWorkTemplate:Int,
    var materialCenterWorkInfoVO:MaterialCenterWorkInfo
)
