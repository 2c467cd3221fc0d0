/*
 * Exposes GroupRemoteImpl's group calls through the GroupApi object by interface delegation.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.GroupRemoteImpl

object GroupApi : GroupRemote by GroupRemoteImpl
