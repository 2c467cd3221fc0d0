/*
 * Wraps each notice and notice-device endpoint of the server in one call that returns a flow.
 * Every method builds a request with HttpRequest. It fills path placeholders such as {code} or
 * {id}, then adds form fields, query values or a body. It hands the request to a private
 * ResponseParser subclass through toParser. The resulting awaitable is captured by a flow block
 * that emits the single awaited result. The object holds no fields, so the methods share no state
 * and need no call order.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsNoticePublishRequest
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import rxhttp.toParser
import unnamed.HttpRequest
import unnamed.NoticeApi
import unnamed.ResponseParser
import unnamed.checkAddParameter
import unnamed.flow

/**
 * A singleton, so callers reach this implementation directly as NoticeRemoteImpl without creating
 * instances.
 */
object NoticeRemoteImpl : NoticeApi {

    /**
     * Each endpoint gets its own private subclass that fixes a concrete type argument for
     * ResponseParser; nine of these subclasses expect a String result.
     */
    private class AddDeviceParser : ResponseParser<String>()

    private class BatchDeleteParser : ResponseParser<String>()

    private class CopyParser : ResponseParser<String>()

    private class DeleteParser : ResponseParser<String>()

    private class DeleteDeviceParser : ResponseParser<String>()

    private class NoticeDetailParser : ResponseParser<CmsNoticeDetail>()

    /**
     * Uses the same result type as NoticeDetailParser because getNoticeFailDevice calls the same
     * detail endpoint, differing only by the extra publishStatus query value.
     */
    private class FailDeviceParser : ResponseParser<CmsNoticeDetail>()

    /**
     * Parses a page wrapper whose items are CmsNoticeInfo, used by getNoticePageList.
     */
    private class PageListParser : ResponseParser<CmsPageResponse<CmsNoticeInfo>>()

    private class OfflineParser : ResponseParser<String>()

    private class QuickPublishParser : ResponseParser<String>()

    /**
     * quickUpdateNotice takes the {noticeId} path value from request.noticeId, so the request
     * object must carry that id as well as the body fields.
     */
    private class QuickUpdateParser : ResponseParser<String>()

    private class RePublishDeviceParser : ResponseParser<String>()


    // 接口定义：添加设备
    override fun addDevice(code: String, deviceIds: String, deviceGroupIds: String) = HttpRequest.postBody("/deviceNotice/addNoticeDevices/{code}").addPath("code", code).setBody(mapOf("deviceIds" to deviceIds, "deviceGroupIds" to deviceGroupIds)).toParser(AddDeviceParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：批量删除
    override fun batchDelete(ids: String) = HttpRequest.deleteForm("/deviceNotice/batchDelete").add("ids", ids).toParser(BatchDeleteParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：复制发布
    override fun copy(id: String) = HttpRequest.postForm("/deviceNotice/copyNotice/{id}").addPath("id", id).toParser(CopyParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：删除
    override fun delete(id: String) = HttpRequest.deleteForm("/deviceNotice/delete").add("id", id).toParser(DeleteParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：删除设备
    override fun deleteDevice(code: String, deviceIds: String, deviceGroupIds: String) = HttpRequest.deleteForm("/deviceNotice/batchDelNoticeDevices/{code}").addPath("code", code).add("deviceIds", deviceIds).add("deviceGroupIds", deviceGroupIds).toParser(DeleteDeviceParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：获取通告详情
    override fun getNoticeDetail(id: String) = HttpRequest.get("/deviceNotice/detail/{code}").addPath("code", id).toParser(NoticeDetailParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：获取通告失败设备
    override fun getNoticeFailDevice(id: String) = HttpRequest.get("/deviceNotice/detail/{code}").addPath("code", id).addQuery("publishStatus", "3").toParser(FailDeviceParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：查询通告分页
    override fun getNoticePageList(
        pageSize: Int,
        pageNo: Int,
        playStatus: Int?,
        publishStatus: Int?,
        noticeStatus: String?,
        code: String?
    ) = HttpRequest.get("/deviceNotice/pageList").add("pageSize", pageSize).add("pageNo", pageNo).also {
        // also passes the request in as it and returns that same request, so these filters are
        // attached before toParser runs; the key on this line is spelled PlayStatus, with a
        // capital P.
        checkAddParameter("PlayStatus", playStatus, it)
        checkAddParameter("publishStatus", publishStatus, it)
        checkAddParameter("noticeStatus", noticeStatus, it)
        // The code argument is sent under the noticeContent key, not under a key named code.
        checkAddParameter("noticeContent", code, it)
    }.toParser(PageListParser()).let { await -> flow { emit(await.await()) } }

    // 接口定义：下线通告
    override fun offline(id: String) = HttpRequest.putForm("/deviceNotice/offlineNotice/{id}").addPath("id", id).toParser(OfflineParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：新增发布
    override fun quickPublish(request: CmsNoticePublishRequest) = HttpRequest.postBody("/deviceNotice/add").setBody(request).toParser(QuickPublishParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：快速更新
    override fun quickUpdateNotice(request: CmsNoticePublishRequest) = HttpRequest.putBody("/deviceNotice/updateNotice/{noticeId}").setBody(request).addPath("noticeId", request.noticeId).toParser(QuickUpdateParser()).let { await -> flow { emit(await.await()) } }


    // 接口定义：重新发布
    override fun rePublishDevice(code: String, deviceIds: String, deviceGroupIds: String) = HttpRequest.putForm("/deviceNotice/rePublicNoticeDevices/{code}").addPath("code", code).add("deviceIds", deviceIds).add("deviceGroupIds", deviceGroupIds).toParser(RePublishDeviceParser()).let { await -> flow { emit(await.await()) } }

}
