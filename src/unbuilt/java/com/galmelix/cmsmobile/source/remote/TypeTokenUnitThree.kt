/*
 * Fixes Unit as the TypeCapture argument, which stays recorded in this class's generic superclass.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.TypeCapture

class TypeTokenUnitThree : TypeCapture<Unit>()
