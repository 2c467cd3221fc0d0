/*
 * Subclasses b84 with Unit as its fixed type argument.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.b84

internal class UnitResponseTypeToken : b84<Unit>()
