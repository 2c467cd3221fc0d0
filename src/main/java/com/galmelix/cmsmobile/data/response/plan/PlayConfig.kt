/*
 * Immutable schedule entry: start and end time strings, week and month lists, a type, and its
 * Program list.
 */
package com.galmelix.cmsmobile.data.response.plan

data class PlayConfig(
    val endTime: String,
    val id: Int,
    val week: List<String>,
    val month: List<Int>,
    val programList: List<Program>,
    val startTime: String,
    val type: String,
    val showWorkInfo:Int
)
