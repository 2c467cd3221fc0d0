/*
 * Subclasses AbstractParser with a CmsPageResponse of CmsDeviceGroupListResponse as its result
 * type, adding no members.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import unnamed.AbstractParser

class GetGroupListParser : AbstractParser<CmsPageResponse<CmsDeviceGroupListResponse>>()
