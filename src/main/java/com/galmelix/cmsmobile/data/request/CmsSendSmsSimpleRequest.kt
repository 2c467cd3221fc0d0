/*
 * Holds a mobile number for an SMS send request, and phoneCode defaults to "86".
 */
package com.galmelix.cmsmobile.data.request

data class CmsSendSmsSimpleRequest(
    var mobile:String="",
    var phoneCode: String = "86"
)
