/*
 * Subclasses AbstractParser with CmsDeviceControlResponse as its result type and adds no members.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceControlResponse
import unnamed.AbstractParser

class DevicePropForControlParser : AbstractParser<CmsDeviceControlResponse>()
