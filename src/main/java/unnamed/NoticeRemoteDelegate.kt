/*
 * NoticeRemoteDelegate serves every NoticeApi call by forwarding it to NoticeRemoteImpl.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.NoticeRemoteImpl

object NoticeRemoteDelegate : NoticeApi by NoticeRemoteImpl
