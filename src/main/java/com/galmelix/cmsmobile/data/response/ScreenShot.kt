/*
 * Mutable record of a device's identifiers, name, status and url, each of which may be null.
 */
package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * Every property is a String, so Java serialization works without further setup.
 */
data class ScreenShot(
    var deviceId: String?,
    var mac: String?,
    var name: String?,
    var sn: String?,
    var status: String?,
    var url: String?
) : Serializable {
}
