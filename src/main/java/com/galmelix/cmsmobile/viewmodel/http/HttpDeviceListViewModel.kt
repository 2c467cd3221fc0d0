/*
 * Fetches pages of device info from CmsApi and runs batch delete and rename calls, turning each
 * result into a LiveData state for the UI. Paging state lives in currentPage and totalPage and
 * carries across calls. A refresh asks for the first page, a load-more asks for the page after
 * currentPage, and only a success with a non-empty list moves currentPage. Each method builds a
 * fresh MutableLiveData and hands the API call to net with success and error callbacks that set
 * its value. Callers must observe the object returned by that same call.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi
import androidx.lifecycle.MutableLiveData

//设备列表相关的viewModel
class HttpDeviceListViewModel : BaseCmsViewModel() {
    /**
     * Because firstPage is 1, currentPage starts at 0, meaning no page is loaded yet, so a first
     * load-more also asks for page 1.
     */
    private val firstPage = 1; //分页页数最少是1页
    /**
     * Only a success with a non-empty list changes this, so after an empty or failed page the next
     * load-more asks for the same page again.
     */
    private var currentPage = firstPage - 1;//当前页数
    /**
     * Overwritten with pageCount on every success, even an empty one, and left unchanged on error.
     */
    var totalPage = 0;//总页数

    /*
    * 获取设备列表数据
    * */
    fun requestNetGetDevicePageList(
        isRefresh: Boolean,
        pageSize: Int = 30,
        name: String? = null,
        mac: String? = null,
        status: String? = null,
        display: String? = null,
        orgId: String? = null,
        tagIds: String? = null,
        programId: String? = null,
        onlineStatus: String? = null,
        playStatus: String? = null,
        registerStatus: String? = null,
        deviceState: String? = null,
        id: String? = null,
        deviceIdsList: String? = null,
        sn: String? = null,
        appVersion: String? = null,
        widthSub: String? = null,
        heightSub: String? = null,
        ip: String? = null,
        mask: String? = null,
        groupId: String? = null,
        deviceProductType: String? = null,
        haveGroup: Boolean? = false
    ): MutableLiveData<HttpUiChangeListState<CmsDeviceInfo>> {
        val mData = MutableLiveData<HttpUiChangeListState<CmsDeviceInfo>>()
        // Example: a refresh answered with pageCount 3 sets currentPage to 1 and hasMore true, and
        // two more load-mores reach 3 with hasMore false. On error hasMore uses <= instead of <,
        // so before any success 0 <= 0 gives true. An error also always reports isEmpty true, and
        // isFirstEmpty follows isRefresh.
        net(
            // In the order of DeviceManagerRemoteSourceImpl.getDeviceListPage: status and display
            // are the screen width and height, programId the plan now playing, deviceState the
            // device status, appVersion the upgrade state, groupId the group ids and haveGroup
            // asks for the screenshots.
            CmsApi.instance.getDeviceListPage(
                if (isRefresh) firstPage else currentPage + 1,
                pageSize,
                name,
                mac,
                status,
                display,
                orgId,
                tagIds,
                programId,
                onlineStatus,
                playStatus,
                registerStatus,
                deviceState,
                id,
                deviceIdsList,
                sn,
                appVersion,
                widthSub,
                heightSub,
                ip,
                mask,
                groupId,
                deviceProductType,
                haveGroup
            ),
            success = {
                val listResult = it.list
                if (!listResult.isNullOrEmpty()) {
                    // A refresh resets the counter whatever it was, e.g. from 3 back to 1 after
                    // several load-mores, which keeps the next load-more asking for page 2.
                    if (isRefresh) {
                        currentPage = firstPage
                    } else {
                        currentPage += 1
                    }
                }
                totalPage = it.pageCount
                val listEmpty = listResult.isNullOrEmpty()
                //完成加载是列表为空
                val finishWithListEmpty = listEmpty
                //是否还有更多数据
                val isHasMore = currentPage < totalPage
                //下拉刷新完成是列表为空
                val refreshWithListEmpty = isRefresh && listEmpty
                mData.value =
                    HttpUiChangeListState(
                        true,
                        listData = listResult,
                        hasMore = isHasMore,
                        isEmpty = finishWithListEmpty,
                        isFirstEmpty = refreshWithListEmpty,
                        isRefresh = isRefresh
                    )
            },
            error = {
                //完成加载是列表为空
                val finishWithListEmpty = true
                //下拉刷新完成是列表为空
                val refreshWithListEmpty = isRefresh
                //是否有更多数据
                val isHasMore = currentPage <= totalPage

                mData.value = HttpUiChangeListState(
                    false,
                    errMessage = it.msg,
                    errCode = it.code,
                    hasMore = isHasMore,
                    isEmpty = finishWithListEmpty,
                    isFirstEmpty = refreshWithListEmpty,
                    isRefresh = isRefresh
                )
            }
        )
        // The LiveData is built with no value and gets one only when net invokes one of the two
        // callbacks.
        return mData
    }

    /*
    * 批量删除设备
    * @param deviceIdsList 要删除的设备ID
    * */
    fun requestNetBatchDelDevice(deviceIdsList: String): MutableLiveData<HttpUiChangeState<String>> {
        val mData = MutableLiveData<HttpUiChangeState<String>>()
        // Success passes the response through as data, while error keeps only msg and drops the
        // code that the page request forwards.
        net(
            CmsApi.instance.batchDeleteDevice(deviceIdsList),
            success = {
                mData.value = HttpUiChangeState(true, it)
            },
            error = {
                mData.value = HttpUiChangeState(false, errorMsg = it.msg)
            }
        )
        return mData
    }

    /*
    * 修改设备名称
    */
    fun requestNetRenameDevice(
        name: String,
        oldGroupId: String = "",
        deviceId: String,
        type: String
    ): MutableLiveData<HttpUiChangeState<String>> {
        // oldGroupId defaults to an empty string, which is passed on as is rather than as null.
        val mData = MutableLiveData<HttpUiChangeState<String>>()
        // By position: id, name, groupId, orgId and sysFrom (both null), and the method, "update".
        net(
            CmsApi.instance.updateDevice(
                deviceId,
                name,
                oldGroupId,
                null,
                null,
                type
            ),
            success = {
                mData.value = HttpUiChangeState(true, it)
            },
            error = {
                mData.value = HttpUiChangeState(false, errorMsg = it.msg)
            }
        )
        return mData
    }
}
