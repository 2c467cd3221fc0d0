/*
 * Subclasses AbstractParser with String as its result type and declares no members of its own.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.AbstractParser

class QueryApkVersionParser : AbstractParser<String>()
