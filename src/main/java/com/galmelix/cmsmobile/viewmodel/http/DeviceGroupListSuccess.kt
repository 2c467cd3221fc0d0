/*
 * Success callback for a paged device group request: it updates the owning model's currentPage and
 * totalPage, then posts one HttpUiChangeListState with the page's items.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.data.response.CmsPageResponse

class DeviceGroupListSuccess(
    private val isRefresh: Boolean,
    private val model: HttpDeviceGroupListViewModel
) : Function1<CmsPageResponse<CmsDeviceGroupListResponse>, Unit> {
    override fun invoke(it: CmsPageResponse<CmsDeviceGroupListResponse>) {
        // An empty page leaves currentPage unchanged, so the next load-more asks for the same page
        // number again.
        if (!it.list.isNullOrEmpty()) {
            if (isRefresh) {
                model.currentPage = model.firstPage
            } else {
                model.currentPage++
            }
        }
        model.totalPage = it.pageCount
        // The sixth argument is currentPage < totalPage, so page 2 of pageCount 3 gives true.
        model.mUserLoginDataState.value = HttpUiChangeListState(
            true,
            "",
            0,
            isRefresh,
            it.list.isNullOrEmpty(),
            model.currentPage < model.totalPage,
            if (isRefresh) it.list.isNullOrEmpty() else false,
            it.list
        )
    }

}
