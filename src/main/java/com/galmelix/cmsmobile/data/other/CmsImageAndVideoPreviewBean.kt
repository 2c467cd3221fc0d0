/*
 * Describes one previewable image, video, poster or document, and is Serializable so a whole bean
 * can be written into a Bundle or Intent extra.
 */
package com.galmelix.cmsmobile.data.other

import java.io.Serializable

/**
 * Serializing fails at runtime unless the object held in materialInfo is itself serializable.
 */
data class CmsImageAndVideoPreviewBean(
    var type: Int = 0,
    var id: String = "",
    var ext: String = "",
    var title: String = "",
    var path: String = "",
    var previewPath: String = "",
    var downloadPath: String = "",
    var checked: Boolean = false,
    var preferredStatus:Boolean = false,
    var materialInfo:Any? = null,
) : Serializable {

    /**
     * Codes for the type field, so the default of 0 means IMAGE.
     */
    object Type {
        const val IMAGE = 0
        const val VIDEO = 1
        const val POSTER = 2
        const val DOCUMENT = 3
    }
}
