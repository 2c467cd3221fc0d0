/*
 * Request body for timed power switching; every field is nullable and defaults to null.
 */
package com.galmelix.cmsmobile.data.request

data class Power(
    var autoTimer: Boolean? = null,
    var days: String? = null,
    var offTime: String? = null,
    var onTime: String? = null
)
