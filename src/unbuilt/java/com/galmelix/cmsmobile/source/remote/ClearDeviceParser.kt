/*
 * Subclasses AbstractParser with Unit as its result type and adds no members.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.AbstractParser

class ClearDeviceParser :AbstractParser<Unit>()
