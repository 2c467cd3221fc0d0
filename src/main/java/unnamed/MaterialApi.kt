/*
 * Delegation sends every MaterialService call to the MaterialRemoteImpl object.
 */
package unnamed

import com.galmelix.cmsmobile.source.remote.MaterialRemoteImpl

object MaterialApi : MaterialService by MaterialRemoteImpl
