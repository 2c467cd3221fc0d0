/*
 * Describes one region's size and position, each as an integer plus a paired string, and its
 * materials.
 */
package com.galmelix.cmsmobile.data.response.plan

/**
 * Text, marquee and web fields default to null or zero, so constructors may omit them.
 */
data class Screen(
    var height: Int,
    var heightPer: String,
    var type: String,
    var materials: List<Material>,
    var width: Int,
    var widthPer: String,
    var xAxis: Int,
    var xAxisPer: String,
    var yAxis: Int,
    var yAxisPer: String,

    //文字模块
    var content:String?=null,//文字内容
    var background:String?=null,//背景颜色
    var color:String?=null,//字体颜色
    var lineHeight:Int=0,//行高
    var fontSize:Int=0,//字体大小

    //走马灯
    var speed:Int=0,//速度

    //web模块
    var webUrl:String?=null,
)
