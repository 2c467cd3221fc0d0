/*
 * Wraps plan-related server calls for the UI and turns each reply into a success or failure state
 * on LiveData. Each request hands a PlanRemoteDelegate call to net with a success callback and a
 * failure callback, and both callbacks write the LiveData value. The paged list shares one
 * LiveData, mPlanInfonDataState, and keeps currentPage and totalPage between calls, so load-more
 * requests follow on from earlier refreshes. Every other request makes a new LiveData, so each
 * caller observes only its own result. getCommonIDs builds the comma-joined id string that batch
 * delete sends.
 */
package com.galmelix.cmsmobile.viewmodel.http

import androidx.lifecycle.MutableLiveData
import com.galmelix.baselibrary.bean.HttpUiChangeListState
import com.galmelix.baselibrary.bean.HttpUiChangeState
import com.galmelix.cmsmobile.base.BaseCmsViewModel
import com.galmelix.cmsmobile.data.response.CmsPlanDetail
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.http.net
import unnamed.PlanRemoteDelegate
import unnamed.ProgramItemModel

class HttpPlanListViewModel : BaseCmsViewModel() {
    //计划列表
    var mPlanInfonDataState = MutableLiveData<HttpUiChangeListState<CmsPlanInfo>>()
    private val firstPage = 1

    /**
     * 内容总页数
     */
    var totalPage = 0
    /**
     * Starts at 0, so a load-more before any refresh asks for page 1 (0 + 1), the same page a
     * refresh would ask for.
     */
    private var currentPage = 1 - 1

    /**
     * 逗号拼接id（对内容列表操作的统一模式）
     */
    fun getCommonIDs(ids: List<ProgramItemModel>): String {
        // Each item adds its planInfo id, or nothing when planInfo or its id is null, and then a
        // comma. For example, ids "a", null and "c" give "a,,c" once the trailing comma is
        // removed.
        val builder = StringBuilder()
        ids.forEach {
            builder.append(it.planInfo?.id ?: "")
            builder.append(",")
        }
        // The builder is empty only for an empty list, because every item adds at least a comma.
        // An empty list therefore returns "".
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    /**
     * 计划分页列表
     */
    fun requestNetGetPlanPageList(
        isRefresh: Boolean,
        pageSize: Int = 30,
        keyword: String?=null,
        state: Int?=null,
        type: Int?=null,
        name: String?=null,
        flag: Int?=null
    ): MutableLiveData<HttpUiChangeListState<CmsPlanInfo>> {
        // A refresh requests firstPage; a load-more requests the page after the last one that held
        // data. For example, currentPage 2 requests page 3.
        net (
            PlanRemoteDelegate.getPlanPageList(
                pageSize,
                if (isRefresh) firstPage else currentPage + 1,
                keyword,
                state,
                name,
                type,
                flag),
            {
                val pagedList = it.list
                // The page counter moves only when the reply has items. An empty load-more leaves
                // currentPage unchanged, so the next load-more asks for the same page again.
                if (!pagedList.isNullOrEmpty()) {
                    currentPage = if (isRefresh) {
                        firstPage
                    } else {
                        currentPage + 1
                    }
                }
                totalPage = it.pageCount
                // Passed as isEmpty, so it is true for any empty or null page, on refresh or on
                // load-more.
                val loadMore = pagedList == null || pagedList.isEmpty()
                // Unlike isEmpty, this is true only when a refresh brings back nothing.
                val refreshEmpty = isRefresh && (pagedList == null || pagedList.isEmpty())
                // Compares against the pageCount just received. For example, currentPage 3 and
                // pageCount 3 gives false.
                val hasMore = currentPage < totalPage
                mPlanInfonDataState.value =
                    HttpUiChangeListState(true, isRefresh = isRefresh, isEmpty = loadMore, hasMore = hasMore, isFirstEmpty = refreshEmpty, listData = pagedList)
            }, {
                val msg = it.msg
                val code = it.code
                // Uses <= instead of the < used on success. With currentPage 3 and totalPage 3, a
                // failed load-more still reports hasMore true.
                val hasMore = currentPage <= totalPage
                // A failure always reports an empty result, and it reports first-page emptiness
                // only when the failed call was a refresh.
                mPlanInfonDataState.value = HttpUiChangeListState(
                    false,
                    errMessage = msg,
                    errCode = code,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = hasMore,
                    isFirstEmpty = isRefresh
                )
            })
        // Every call returns the same shared instance, so observers of an earlier call also
        // receive later list results.
        return mPlanInfonDataState
    }

    /**
     * 计划详情
     */
    fun requestNetPlanDetail(
        code: String = "",
        state: Int?
    ): MutableLiveData<HttpUiChangeState<CmsPlanDetail>> {
        // A new LiveData for each call, so separate detail requests don't overwrite one another's
        // result.
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<CmsPlanDetail>>()
        net (
            PlanRemoteDelegate.getPlanDetail(code, 1, 50, state),
        {
            mHttpUiChangeState.value = HttpUiChangeState(true, it)
        }, {
            // A failure posts null data with the server message only; the error code isn't passed
            // on here.
            mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
        })
        return mHttpUiChangeState
    }

    /**
     * 删除计划
     */
    fun requestNetDelete(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net (
            PlanRemoteDelegate.delete(id),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 批量删除
     */
    fun requestNetBatchDelete(ids: MutableList<ProgramItemModel>): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        // Joins the selected items' plan ids into one comma-separated string, for example "a,c",
        // so one request covers them all.
        val commonIDs = getCommonIDs(ids)
        net (
            PlanRemoteDelegate.batchDelete(commonIDs),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 上线计划基础信息
     */
    fun requestNetOnline(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net (
            PlanRemoteDelegate.onlinePlan(id),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 下线计划基础信息
     */
    fun requestNetOffline(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net (
            PlanRemoteDelegate.offlineProgram(id),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 复制计划
     */
    fun requestNetCopy(id: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        net (
            PlanRemoteDelegate.copyProgram(id),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 计划重新下发
     */
    fun requestNetRePublicPlanDevices(code: String = "", deviceIds: String): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        // Sends the plan code together with the device id string it is given, and doesn't change
        // that string.
        net (
            PlanRemoteDelegate.rePublicPlanDevices(code, deviceIds),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 计划下发
     */
    fun requestNetAddDevice(code: String = "",deviceIds: String = "",deviceGroupIds: String = ""): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        // Both device ids and device group ids default to empty strings, so a caller can pass only
        // one of them.
        net (
            PlanRemoteDelegate.addDevice(code, deviceIds, deviceGroupIds),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

    /**
     * 计划删除设备
     */
    fun requestNetBatchDelPlanDevice(code: String = "", deviceIds: String): MutableLiveData<HttpUiChangeState<String>> {
        val mHttpUiChangeState = MutableLiveData<HttpUiChangeState<String>>()
        // Like the other single operations, it returns a fresh LiveData that holds either the
        // server result or the failure message.
        net (
            PlanRemoteDelegate.batchDelPlanDevice(code, deviceIds),
            {
                mHttpUiChangeState.value = HttpUiChangeState(true, it)
            }, {
                mHttpUiChangeState.value = HttpUiChangeState(false, null, it.msg)
            })
        return mHttpUiChangeState
    }

}
