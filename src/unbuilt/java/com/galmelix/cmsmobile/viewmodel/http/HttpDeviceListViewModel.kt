package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsDeviceInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsApi
import unnamed.i83

//设备列表相关的viewModel
class HttpDeviceListViewModel : BaseCmsViewModel() {
    private val firstPage = 1; //分页页数最少是1页
    /**
     * Starts one below firstPage so that a first load without refresh still asks for page 1.
     */
    private var currentPage = firstPage - 1;//当前页数
    /**
     * Overwritten from pageCount on every successful response. hasMore is currentPage < totalPage:
     * with pageCount 3, once page 3 has loaded there is no more.
     */
    var totalPage = 0;//总页数

    /*
    * 获取设备列表数据
    * */
    fun requestNetGetDevicePageList(
        isRefresh: Boolean,
        pageSize: Int = 30,
        tenantId: String? = null,
        screenType: String? = null,
        keyword: String? = null,
        groupIds: String? = null,
        resType: String? = null,
        status: String? = null,
        playState: String? = null,
        layout: String? = null,
        width: String? = null,
        height: String? = null,
        offlineTime: String? = null,
        onlineTime: String? = null,
        screensId: String? = null,
        playlistId: String? = null,
        reportResult: String? = null,
        fractionStatus: String? = null,
        mediaTitle: String? = null,
        templateId: String? = null,
        createdBy: String? = null,
        brightnessStatus: String? = null,
        extraCondition: String? = null,
        noMarkId: Boolean? = false
    ): i83<HttpUiChangeListState<CmsDeviceInfo>> {
        // Each call returns a new holder, and its value is set only from the success or error
        // callback.
        val mData = i83<HttpUiChangeListState<CmsDeviceInfo>>()
        // A refresh always asks for firstPage. Otherwise it asks for currentPage + 1, so after two
        // pages it asks for page 3. A failure leaves currentPage unchanged, so the next load asks
        // for the same page again.
        net(
            CmsApi.instance.getDeviceListPage(
                pageNum = if (isRefresh) firstPage else currentPage + 1,
                pageSize = pageSize,
                tenantId = tenantId,
                screenType = screenType,
                keyword = keyword,
                groupIds = groupIds,
                resType = resType,
                status = status,
                playState = playState,
                layout = layout,
                width = width,
                height = height,
                offlineTime = offlineTime,
                onlineTime = onlineTime,
                screensId = screensId,
                playlistId = playlistId,
                reportResult = reportResult,
                fractionStatus = fractionStatus,
                mediaTitle = mediaTitle,
                templateId = templateId,
                createdBy = createdBy,
                brightnessStatus = brightnessStatus,
                extraCondition,
                noMarkId = noMarkId
            ),
            success = {
                val listResult = it.list
                if (!listResult.isNullOrEmpty()) {
                    // Only a non-empty page moves currentPage. An empty result keeps the next
                    // request on the same page number.
                    if (isRefresh) {
                        // A refresh resets the count to firstPage, whatever was loaded before.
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
                        listResult = listResult,
                        hasMore = isHasMore,
                        finishWithListEmpty = finishWithListEmpty,
                        refreshWithListEmpty = refreshWithListEmpty,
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
                    errorMsg = it.msg,
                    code = it.code,
                    hasMore = isHasMore,
                    finishWithListEmpty = finishWithListEmpty,
                    refreshWithListEmpty = refreshWithListEmpty,
                    isRefresh = isRefresh
                )
            }
        )
        return mData
    }

    /*
    * 批量删除设备
    * @param deviceIdsList 要删除的设备ID
    * */
    fun requestNetBatchDelDevice(deviceIdsList: String): i83<HttpUiChangeState<String>> {
        // deviceIdsList is passed on as a single string. The error state carries only the message,
        // without a code.
        val mData = i83<HttpUiChangeState<String>>()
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
        groupId: String = "",
        id: String,
        update: String
    ): i83<HttpUiChangeState<String>> {
        val mData = i83<HttpUiChangeState<String>>()
        // The two unnamed nulls fill updateDevice's parameters by position. The named arguments
        // around them must stay in declaration order.
        net(
            CmsApi.instance.updateDevice(
                deviceIds = id,
                deviceName = name,
                groupIds = groupId,
                null,
                null,
                fractionStatus = update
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
