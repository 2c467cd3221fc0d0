/*
 * Holds artwork display details plus a show flag; each text field stays null until set.
 */
package com.galmelix.cmsmobile.event

class ArtGalleryBean {
    var show = false
    var artGalleryName: String? = null
    var workName: String?=null
    var author: String?=null
    var nationality: String?=null
    var introduce: String?=null

    /**
     * Quotes each nullable field, so an unset one prints as 'null' inside quotes.
     */
    override fun toString(): String {
        return "ArtGalleryBean(show=$show, artGalleryName='$artGalleryName', workName='$workName', author='$author', nationality='$nationality', introduce='$introduce')"
    }
}
