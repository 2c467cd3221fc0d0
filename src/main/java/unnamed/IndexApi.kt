/*
 * Exposes IndexRemoteImpl's statistics call through the IndexApi object by interface delegation.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.IndexRemoteImpl

object IndexApi : IndexRemote by IndexRemoteImpl
