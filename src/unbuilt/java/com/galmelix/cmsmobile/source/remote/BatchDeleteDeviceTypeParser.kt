/*
 * Subclasses AbstractParser with Unit as its result type, so the result carries no data.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.AbstractParser

class BatchDeleteDeviceTypeParser: AbstractParser<Unit>()
