/*
 * OrgRemoteDelegate answers each OrgRemoteSource call by forwarding it to OrgRemoteSourceImpl.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.OrgRemoteSource
import com.galmelix.cmsmobile.source.remote.OrgRemoteSourceImpl

object OrgRemoteDelegate : OrgRemoteSource by OrgRemoteSourceImpl
