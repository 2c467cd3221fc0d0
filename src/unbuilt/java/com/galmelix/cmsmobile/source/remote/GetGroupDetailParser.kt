/*
 * Subclasses AbstractParser with CmsDeviceGroupDetailResponse as its result type and adds no
 * members.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceGroupDetailResponse
import unnamed.AbstractParser

class GetGroupDetailParser : AbstractParser<CmsDeviceGroupDetailResponse>()
