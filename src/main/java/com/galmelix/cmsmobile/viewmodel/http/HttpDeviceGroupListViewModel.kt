/*
 * Loads device groups page by page, optionally filtered by group name and parent code, and posts
 * each result as an HttpUiChangeListState. Success is handled by DeviceGroupListSuccess, which
 * writes currentPage and totalPage back into this model; the error lambda only reads them.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceGroupListResponse
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi

class HttpDeviceGroupListViewModel : BaseCmsViewModel() {
    companion object {
    }

    var totalPage = 0
    var mUserLoginDataState: MutableLiveData<HttpUiChangeListState<CmsDeviceGroupListResponse>> =
        MutableLiveData()

    internal val firstPage = 1
    // no page loaded yet
    internal var currentPage = firstPage - 1

    /**
     * @param isRefresh 是否是下拉刷新获取的数据 true是下拉刷新 false是上拉加载
     */
    fun getData(
        isRefresh: Boolean,
        groupName:String?=null,
        groupCode:String?=null,

        ): MutableLiveData<HttpUiChangeListState<CmsDeviceGroupListResponse>> {
        // A refresh always asks for firstPage; a load-more asks for currentPage + 1, so after page
        // 2 has loaded the next request is page 3.
        net(
            request = CmsApi.getGroupList(if (isRefresh) firstPage else currentPage + 1 , keyword = groupName, parentId = groupCode),
            success = DeviceGroupListSuccess(
                isRefresh,
                this
            ),
            error = {
                mUserLoginDataState.value = HttpUiChangeListState(
                    false,
                    it.msg,
                    0,
                    isRefresh,
                    true,
                    currentPage <= totalPage,
                    isRefresh
                )
            }
        )
        return mUserLoginDataState
    }
}
