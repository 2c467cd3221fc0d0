/*
 * Describes one media file in a plan; unlike TimePower, it is not Serializable.
 */
package com.galmelix.cmsmobile.data.response.plan

data class BGM (
    var ext: String,
    var filename: String,
    var name: String,
    var time: Long,
    var materialType: Int,
    var id: String,
    var size: String,
    var thumbUrl: String,
    var type: String,
    var url: String
)
