/*
 * Mutable record pairing an id with a time and a resolution.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Only id has no default and accepts null; the numbers default to zero.
 */
data class PlanForPrograms(
    var id: String?,
    var time: Int=0,
    var resolutionHeight: Int=0,
    var resolutionWidth: Int=0
)
