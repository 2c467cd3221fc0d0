/*
 * SystemNoticeApi is a single object that forwards every SystemNoticeRemote call to
 * SystemNoticeRemoteImpl.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.SystemNoticeRemoteImpl

object SystemNoticeApi : SystemNoticeRemote by SystemNoticeRemoteImpl
