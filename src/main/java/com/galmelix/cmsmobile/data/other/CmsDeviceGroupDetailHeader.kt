/*
 * List header model implementing ItemHover, with hovering switched on by default.
 */
package com.galmelix.cmsmobile.data.other

import com.drake.brv.item.ItemHover

data class CmsDeviceGroupDetailHeader(
    override var itemHover: Boolean = true,
) : ItemHover
