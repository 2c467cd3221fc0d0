/*
 * Subclasses AbstractParser with a Unit result and declares no members of its own.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.AbstractParser

class DeleteDeviceParser:AbstractParser<Unit>()
