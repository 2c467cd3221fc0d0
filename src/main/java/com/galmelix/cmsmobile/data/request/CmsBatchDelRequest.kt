/*
 * Pairs an integer id with a material type; both default to zero.
 */
package com.galmelix.cmsmobile.data.request

data class CmsBatchDelRequest(
    var id: Int = 0,
    var materialType: Int = 0
)
