/*
 * Holds one list load's outcome: success flag, error details, refresh and paging flags, and the
 * loaded items.
 */
package com.galmelix.baselibrary.bean

data class HttpUiChangeListState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val errCode: Int = -1,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
