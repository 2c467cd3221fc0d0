/*
 * A named subclass that fixes b84's type argument to String.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.b84

internal class StringResponseTypeToken : b84<String>()
