/*
 * Holds four mutable counts, each defaulting to zero, so an instance built with no arguments has
 * all counts at zero.
 */
package com.galmelix.cmsmobile.data.response

data class CmsIndexStatistCount (
    var deviceNum:Int = 0,
    var noticeNum: Int = 0,
    var planNum:Int = 0,
    var programNum:Int = 0
)
