/*
 * Subclasses AbstractParser with a CmsPageResponse of CmsDeviceInfo as its result type and
 * declares no members.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import unnamed.AbstractParser

class GetDeviceListPageParser : AbstractParser<CmsPageResponse<CmsDeviceInfo>>()
