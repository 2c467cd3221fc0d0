/*
 * Wraps possibly null content text; unlike the other events, its field cannot be reassigned.
 */
package com.galmelix.cmsmobile.event

data class ShowWorkInfoEvent(val content: String?)
