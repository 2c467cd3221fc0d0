/*
 * Data class pairing a mutable selection flag with an id; equality compares both.
 */
package com.galmelix.cmsmobile.event

data class AddDeviceEvent(var select: Boolean = false, var id: String = "")
