/*
 * Gives b84 a concrete Unit type argument in a named subclass.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.b84

internal class UnitCallbackTypeToken : b84<Unit>()
