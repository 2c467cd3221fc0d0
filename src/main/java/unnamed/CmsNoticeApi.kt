package unnamed

import com.galmelix.cmsmobile.source.remote.NoticeRemoteImpl

/** The notice calls, reached as CmsNoticeApi.service. */
object CmsNoticeApi {
    val service: NoticeApi = NoticeRemoteImpl
}
