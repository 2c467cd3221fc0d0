/*
 * Carries a mutable selection flag and id; equal instances must match on both.
 */
package com.galmelix.cmsmobile.event

data class SelectEvent(var select: Boolean = false, var id: String = "")
