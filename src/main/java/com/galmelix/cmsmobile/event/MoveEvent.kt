/*
 * Pairs a source id with a target id; both are mutable and optional.
 */
package com.galmelix.cmsmobile.event

data class MoveEvent(var orgId: String = "", var targetId: String = "")
