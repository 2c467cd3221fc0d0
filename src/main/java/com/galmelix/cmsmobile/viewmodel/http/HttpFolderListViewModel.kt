/*
 * Loads paged lists of material folders and moves an item into a folder. Each request gets a fresh
 * LiveData that receives one success or failure state. The paging fields are shared by all list
 * calls. A load-more call continues from the page that the last non-empty result left behind.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsMaterialInfo
import com.galmelix.cmsmobile.http.net
import unnamed.MaterialApi

class HttpFolderListViewModel : BaseCmsViewModel() {

    /**
     * Page count taken from the last successful response. It stays 0 until one arrives.
     */
    var totalPage: Int = 0
    val firstPage = 1
    /**
     * Starts at 0, one below firstPage, so a load-more sent before any refresh asks for page 1.
     */
    var currentPage = firstPage - 1

    fun requestNetGetFolderPageList(
        isRefresh: Boolean, pageSize: Int = 30, materialType: Int? = null, parentId: String? = null
    ): MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>> {
        val mNoticeInfonDataState: MutableLiveData<HttpUiChangeListState<CmsMaterialInfo>> =
            MutableLiveData()
        // A refresh always asks for firstPage with the parent id; later pages send none.
        net(MaterialApi.getMaterialsFolderPageList(
            pageSize,
            if (isRefresh) firstPage else currentPage + 1,
            materialType,
            if (isRefresh) parentId else null
        ), {
            // The page moves forward only when rows come back. For example, if currentPage is 2
            // and a load-more returns empty, it stays 2 and the next call asks for page 3 again.
            if (!it.list.isNullOrEmpty()) {
                currentPage = if (isRefresh) firstPage else currentPage + 1
            }
            totalPage = it.pages
            val isEmpty = it.list.isNullOrEmpty()
            val isRefreshEmpty = if (isRefresh) it.list.isNullOrEmpty() else false

            // 列表是否有下一页
            val hasMore = currentPage < totalPage
            // With currentPage 1 and pages 3, hasMore is true. Once page 3 has loaded, it turns
            // false.
            mNoticeInfonDataState.value = HttpUiChangeListState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                hasMore = hasMore,
                isFirstEmpty = isRefreshEmpty,
                listData = it.list
            )
        }, {
            // A failure leaves currentPage and totalPage as they were. Before any success both are
            // 0, so 0 <= 0 reports hasMore as true.
            mNoticeInfonDataState.value = HttpUiChangeListState(
                isSuccess = false,
                errMessage = it.msg,
                isEmpty = true,
                hasMore = currentPage <= totalPage,
                isRefresh = isRefresh,
                isFirstEmpty = isRefresh
            )
        })
        return mNoticeInfonDataState
    }

    /**
     * Reports true as data once the move succeeds, or the server message on failure. The paging
     * fields are left untouched.
     */
    fun requestNetMoveToFolder(
        folderId: String = "", code: String = ""
    ): MutableLiveData<HttpUiChangeState<Boolean>> {
        val mHttpUiChangeState: MutableLiveData<HttpUiChangeState<Boolean>> = MutableLiveData()
        net(MaterialApi.moveToFolder(folderId, code), success = {
            mHttpUiChangeState.value = HttpUiChangeState(isSuccess = true, data = true)
        }, error = {
            mHttpUiChangeState.value = HttpUiChangeState(isSuccess = false, errorMsg = it.msg)
        })
        return mHttpUiChangeState
    }
}
