/*
 * Subclasses AbstractParser with DeviceDetailInfo as its result type and adds no members.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.DeviceDetailInfo
import unnamed.AbstractParser

class DeviceDetailParser: AbstractParser<DeviceDetailInfo>()
