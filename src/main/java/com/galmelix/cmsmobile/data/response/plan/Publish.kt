/*
 * Holds a program's size, version, optional BGM and two Screen lists.
 */
package com.galmelix.cmsmobile.data.response.plan

data class Publish(
    var bgm: BGM?,
    var height: Double,
    var module: List<Screen>,
    var programId: Int,
    var screens: List<Screen>,
    var version: String,
    var width: Double
)
