/*
 * Wraps one required, mutable language string; equality compares that string.
 */
package com.galmelix.cmsmobile.event

data class LanguageEvent(var language: String)
