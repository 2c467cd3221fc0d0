package com.galmelix.cmsmobile.data.response

import java.io.Serializable

/**
 * des:CmsDeviceScreenShot
 */
data class CmsDeviceScreenShot(
    val count: Int?,
    val res: List<ScreenShot?>?,
    val sessionId: String?,
    val sn: String?,
    val status: String?,
    val type: String?
): Serializable
