/*
 * Wraps notice API requests from CmsNoticeApi.service in the inherited net helper. Each success or
 * error callback is turned into an HttpUiChangeState, or an HttpUiChangeListState for the paged
 * list, and posted to LiveData. Most methods pass their id strings through unchanged; the batch
 * delete first joins item ids with getCommonIDs. The paged list request keeps currentPage and
 * totalPage between calls, so a refresh resets paging to firstPage and each later load-more asks
 * for the page after the last one that returned items.
 */
package com.galmelix.cmsmobile.viewmodel.http

import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.http.net
import unnamed.CmsNoticeApi
import unnamed.NoticeItemModel
import androidx.lifecycle.MutableLiveData

/**
 * Each request method returns a new MutableLiveData per call, so callers must observe the returned
 * instance. Its value is set once, by the success or fail callback.
 */
class HttpNoticeListViewModel : BaseCmsViewModel() {

    /**
     * Replaced by pageCount on every successful list response and read by both list callbacks to
     * compute hasMore; it is public and can be read or set from outside.
     */
    var totalPage = 0
    private val firstPage = 1
    /**
     * The last page that came back with items; starting at 0 means a load-more sent before any
     * refresh asks for page 1.
     */
    private var currentPage = 0


    /**
     * 根据公告id获取公告详情
     * @param id
     */
    fun requestNetNoticeDetail(id: String = ""): MutableLiveData<HttpUiChangeState<CmsNoticeDetail>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<CmsNoticeDetail>>()
        // Success stores the parsed body with true, and error stores null data plus the error's
        // msg; the request methods below follow the same pattern with different endpoints and body
        // types.
        net(CmsNoticeApi.service.getNoticeDetail(id),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 获取失败设备列表
     * @param id
     */
    fun requestNetNoticeFailDevice(id: String = ""): MutableLiveData<HttpUiChangeState<CmsNoticeDetail>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<CmsNoticeDetail>>()
        // The failed-device result is parsed into the same CmsNoticeDetail type that the detail
        // request uses.
        net(CmsNoticeApi.service.getNoticeFailDevice(id),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 下线
     * @param id
     */
    fun requestNetOffline(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(CmsNoticeApi.service.offline(id),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 复制 只传id为1条 传多个id为多条 id按照逗号分割
     * @param id
     */
    fun requestNetCopy(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(CmsNoticeApi.service.copy(id),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }


    /**
     * 删除 只传id为1条 传多个id为多条 id按照逗号分割
     * @param id
     */
    fun requestNetDelete(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(CmsNoticeApi.service.delete(id),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 把各条目的公告id以逗号连接
     */
    fun getCommonIDs(ids: List<NoticeItemModel>): String {
        // Every item appends its id followed by a comma, and the final comma is removed
        // afterwards; for example, ids a and b give "a,b," and then "a,b". An item with null
        // cmsNoticeInfo or id adds an empty segment, so a, null, b gives "a,,b".
        val stringBuilder = StringBuilder()
        for (db in ids) {
            val id = db.cmsNoticeInfo?.id ?: ""
            stringBuilder.append(id)
            stringBuilder.append(",")
        }
        // The builder is non-empty only when at least one item was appended, and in that case its
        // last character is always the comma just added; an empty list skips the trim and returns
        // an empty string.
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    /**
     * 删除 只传id为1条 传多个id为多条 id按照逗号分割
     * @param ids
     */
    fun requestNetBatchDelete(ids: List<NoticeItemModel>): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()

        // The joined id string is built when this method is called, before the request is handed
        // to net, so later changes to the list do not affect this request.
        net(CmsNoticeApi.service.batchDelete(getCommonIDs(ids)),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 新增播放设备
     */
    fun requestNetAddDevice(
        code: String,
        deviceIds: String,
        deviceGroupIds: String
    ): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        // Unlike batch delete, the code and both comma-separated id strings are passed to the API
        // exactly as the caller supplies them.
        net(CmsNoticeApi.service.addDevice(code, deviceIds, deviceGroupIds),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 删除播放设备
     */
    fun requestNetDeleteDevice(
        code: String,
        deviceIds: String,
        deviceGroupIds: String
    ): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(CmsNoticeApi.service.deleteDevice(code, deviceIds, deviceGroupIds),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 重新发布 传入一个设备id数组和终端组id数组  id以 "," 逗号分割
     */
    fun requestNetRePublishDevice(
        code: String,
        deviceIds: String,
        deviceGroupIds: String
    ): MutableLiveData<HttpUiChangeState<String>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net(CmsNoticeApi.service.rePublishDevice(code, deviceIds, deviceGroupIds),
            success = {
                baseUiChangeState.value = HttpUiChangeState(true, it)
            }, error = {
                baseUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return baseUiChangeState
    }

    /**
     * 公告列表
     */
    fun requestNetGetNoticePageList(
        isRefresh: Boolean,
        pageSize: Int = 30,
        title: String? = null,
        type: Int? = null,
        status: Int? = null,
        publishTime: String? = null
    ): MutableLiveData<HttpUiChangeListState<CmsNoticeInfo>> {
        val baseUiChangeState = MutableLiveData<HttpUiChangeListState<CmsNoticeInfo>>()
        // The requested page is firstPage (1) on refresh and currentPage + 1 otherwise;
        // currentPage itself is only updated later, in the success callback.
        net(
            request = CmsNoticeApi.service.getNoticePageList(
                pageSize,
                if (isRefresh) firstPage else currentPage + 1,
                type,
                status,
                publishTime,
                title
            ), success = {
                if (!it.list.isNullOrEmpty()) {
                    // currentPage moves only when the returned list has items, so an empty
                    // load-more leaves it in place and the next load-more requests the same page
                    // again.
                    if (isRefresh) currentPage = firstPage
                    else currentPage += 1

                }
                totalPage = it.pageCount

                val isEmpty = it.list.isNullOrEmpty()
                val isEmptyRefresh = isRefresh && it.list.isNullOrEmpty()
                val hasMore = currentPage < totalPage
                baseUiChangeState.value = HttpUiChangeListState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isEmptyRefresh,
                    listData = it.list
                )
            }, error = {
                val hasMore = currentPage <= totalPage
                baseUiChangeState.value = HttpUiChangeListState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.msg,
                    errCode = it.code,
                    isEmpty = true,
                    hasMore = hasMore,
                    isFirstEmpty = isRefresh,
                )
            })
        // The LiveData is returned before the network call finishes; its value arrives later from
        // one of the callbacks above.
        return baseUiChangeState
    }
}
