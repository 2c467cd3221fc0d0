package unnamed

import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import kotlinx.coroutines.flow.Flow

/** Device group calls of the app, implemented by GroupRemoteImpl. */
interface GroupRemote {
    fun queryGroupByOrg(orgId: String): Flow<List<CmsGroupInfo>>
    fun createGroup(orgId: String, name: String): Flow<String>
}
