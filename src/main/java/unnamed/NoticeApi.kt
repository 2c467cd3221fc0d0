package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.data.request.CmsNoticePublishRequest
import com.galmelix.cmsmobile.data.response.CmsNoticeDetail
import com.galmelix.cmsmobile.data.response.CmsNoticeInfo
import com.galmelix.cmsmobile.data.response.CmsPageResponse

/**
 * 通知相关接口
 */
interface NoticeApi {

    /**
     * Fetches one notice by id. In the paged list, every filter after the page size may be null.
     * batchDelete takes all ids as one String. The device calls each need the notice
     * id plus device id and name. getNoticeFailDevice returns the same detail type.
     */
    fun getNoticeDetail(
        id: String,
    ): Flow<CmsNoticeDetail>

    /**
     * 获取通知分页列表
     */
    fun getNoticePageList(
        pageNum: Int,
        pageSize: Int,
        type: Int?,
        status: Int?,
        keyword: String?,
        sort: String?,
    ): Flow<CmsPageResponse<CmsNoticeInfo>>

    /**
     * 快速发布
     */
    fun quickPublish(
        request: CmsNoticePublishRequest,
    ): Flow<String>

    /**
     * 删除通知
     */
    fun delete(
        id: String,
    ): Flow<String>

    /**
     * 下线通知
     */
    fun offline(
        id: String,
    ): Flow<String>

    /**
     * 复制通知
     */
    fun copy(
        id: String,
    ): Flow<String>

    /**
     * 获取发布失败设备列表
     */
    fun getNoticeFailDevice(
        id: String,
    ): Flow<CmsNoticeDetail>

    /**
     * 批量删除通知
     */
    fun batchDelete(
        ids: String,
    ): Flow<String>

    /**
     * 添加上屏设备
     */
    fun addDevice(
        noticeId: String,
        deviceId: String,
        deviceName: String,
    ): Flow<String>

    /**
     * 删除上屏设备
     */
    fun deleteDevice(
        noticeId: String,
        deviceId: String,
        deviceName: String,
    ): Flow<String>

    /**
     * 重新发布该设备
     */
    fun rePublishDevice(
        noticeId: String,
        deviceId: String,
        deviceName: String,
    ): Flow<String>

    /**
     * 快速更新通知
     */
    fun quickUpdateNotice(
        request: CmsNoticePublishRequest,
    ): Flow<String>
}
