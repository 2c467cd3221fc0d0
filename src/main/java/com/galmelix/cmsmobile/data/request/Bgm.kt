package com.galmelix.cmsmobile.data.request

import java.io.Serializable

/**
 * 背景音乐
 **/
data class Bgm(
    var ext: String = "",
    var id: Int = 0,
    var materialType: Int = 0,
    var md5: String = "",
    var name: String = "",
    var originalFilename: String = "",
    var size: Long = 0,
    var time: Int = 0,
    var url: String? = null
) : Serializable
