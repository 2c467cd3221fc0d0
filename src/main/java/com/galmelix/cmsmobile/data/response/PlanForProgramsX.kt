/*
 * Read-only form of the same fields, where id is never null.
 */
package com.galmelix.cmsmobile.data.response

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class PlanForProgramsX(
    val id: String="",
    val resolutionHeight: Int=0,
    val resolutionWidth: Int=0,
    val time: Int=0
)
