/*
 * One screen region of a layout, kept as pixel size and position plus three-decimal fraction
 * strings, defaulting to full size at the origin.
 */
package com.galmelix.cmsmobile.data.request

import java.io.Serializable

data class Screen(
    var height: Int = 0,     //屏幕高
    var heightPer: String = "1.000",
    var materials: List<Material> = emptyList(),
    var width: Int = 0,     //屏幕宽
    var widthPer: String = "1.000",
    var xAxis: Int = 0,     //屏幕X轴位置
    var xAxisPer: String = "0.000",
    var yAxis: Int = 0,     //屏幕Y轴位置
    var yAxisPer: String = "0.000"
) : Serializable
