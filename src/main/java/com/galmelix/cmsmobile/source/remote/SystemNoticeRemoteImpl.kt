/*
 * Maps each system-notice operation to one HTTP call under /systemNotice and hands back the parsed
 * result as a Flow. Each method builds its request and parser as soon as it is called. The
 * suspending await() runs only when the returned flow is collected, and it emits a single value.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsSystemNoticeRequest
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.RxHttp
import unnamed.ResponseParser
import unnamed.SystemNoticeRemote

object SystemNoticeRemoteImpl : SystemNoticeRemote {

    /**
     * 系统通告 新增
     */
    override fun addSystemNotice(request: CmsSystemNoticeRequest): Flow<String> {
        // The whole request object goes in the body through setBody, whereas remindSet posts
        // separate form fields.
        val await = RxHttp.postBody("/systemNotice/add")
            .setBody(request)
            .toParser(object : ResponseParser<String>() {})
        // The call is wrapped in flow so it waits for a collector, and any failure from await() is
        // thrown to that collector.
        return flow { emit(await.await()) }
    }

    /**
     * 系统通告获取
     */
    override fun getSystemNotice(id: String): Flow<CmsSystemNoticeResponse> {
        // The id goes as a query parameter on a GET, not in a body.
        val await = RxHttp.get("/systemNotice/get")
            .add("id", id)
            .toParser(object : ResponseParser<CmsSystemNoticeResponse>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 未读系统通告数量
     */
    override fun notReadCount(): Flow<Int> {
        val await = RxHttp.get("/systemNotice/notRead/count")
            .toParser(object : ResponseParser<Int>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 通知设置
     */
    override fun remindSet(
        id: String,
        readStatus: String,
        remindStatus: String,
    ): Flow<String> {
        // The three values are sent as form fields, with the strings passed as given.
        val await = RxHttp.postForm("/systemNotice/remind/set")
            .add("id", id)
            .add("readStatus", readStatus)
            .add("remindStatus", remindStatus)
            .toParser(object : ResponseParser<String>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 最后一条系统通告信息
     */
    override fun systemNoticeLast(): Flow<CmsSystemNoticeResponse> {
        val await = RxHttp.get("/systemNotice/last")
            .toParser(object : ResponseParser<CmsSystemNoticeResponse>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 系统通告列表
     */
    override fun systemNoticeList(
        pageNo: Int,
        pageSize: Int,
    ): Flow<CmsPageResponse<CmsSystemNoticeResponse>> {
        // The paging values go as query parameters, and the reply is read into a page wrapper of
        // notices.
        val await = RxHttp.get("/systemNotice/list")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toParser(object : ResponseParser<CmsPageResponse<CmsSystemNoticeResponse>>() {})
        return flow { emit(await.await()) }
    }

    /**
     * 系统通告 更新
     */
    override fun updateSystemNotice(request: CmsSystemNoticeRequest): Flow<String> {
        val await = RxHttp.postBody("/systemNotice/update")
            .setBody(request)
            .toParser(object : ResponseParser<String>() {})
        return flow { emit(await.await()) }
    }
}
