/*
 * Read-only data class for one program, carrying an Int seq and totalTime.
 */
package com.galmelix.cmsmobile.data.response.plan

data class Program(
    val id: String,
    val key: String,
    val name: String,
    val previewImgUrl: String,
    val seq: Int,
    val totalTime: Int
)
