/*
 * Wraps one page of items of any type with its paging counters.
 */
package com.galmelix.cmsmobile.data.response

import java.util.ArrayList

data class CmsPageResponse <T>(
    val list: ArrayList<T>,
    val pageCount: Int,
    val pageNo: Int,
    val totalCount: Int
)
