/*
 * Carries one mutable login flag, which is true unless the caller passes false.
 */
package com.galmelix.cmsmobile.event

data class LoginEvent(var login: Boolean = true)
