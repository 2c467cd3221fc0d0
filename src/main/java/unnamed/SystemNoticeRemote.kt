/*
 * Declares the system notice calls as cold flows: adding and updating a notice, fetching one by id
 * or the latest, counting unread notices, setting read and remind status, and listing by page.
 */
package unnamed

import com.galmelix.cmsmobile.data.request.CmsSystemNoticeRequest
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsSystemNoticeResponse
import kotlinx.coroutines.flow.Flow

/** System notice calls, implemented by SystemNoticeRemoteImpl. */
interface SystemNoticeRemote {
    fun addSystemNotice(request: CmsSystemNoticeRequest): Flow<String>
    fun getSystemNotice(id: String): Flow<CmsSystemNoticeResponse>
    fun notReadCount(): Flow<Int>
    fun remindSet(id: String, readStatus: String, remindStatus: String): Flow<String>
    fun systemNoticeLast(): Flow<CmsSystemNoticeResponse>
    /**
     * pageNo and pageSize pick one page, and the response wraps that page's notices.
     */
    fun systemNoticeList(pageNo: Int, pageSize: Int): Flow<CmsPageResponse<CmsSystemNoticeResponse>>
    fun updateSystemNotice(request: CmsSystemNoticeRequest): Flow<String>
}
