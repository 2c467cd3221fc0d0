/*
 * Subclasses AbstractParser with String as its result type and adds no members.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.AbstractParser

class BatchDeleteDeviceParser : AbstractParser<String>()
