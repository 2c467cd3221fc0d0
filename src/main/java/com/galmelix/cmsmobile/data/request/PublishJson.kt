package com.galmelix.cmsmobile.data.request

import java.io.Serializable

//节目单明细
data class PublishJson(
    var bgm: Bgm? = null,                       //背景音乐
    var height: Int = 0,                        //总高
    var module: List<Any> = emptyList(),        //bean
    var screens: List<Screen> = emptyList(),    //播放内容布局
    var version: String = "2",                  //版本号
    var width: Int = 0                          //总宽
) : Serializable
