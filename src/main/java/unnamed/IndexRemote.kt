package unnamed

import com.galmelix.cmsmobile.data.response.CmsIndexStatistCount
import kotlinx.coroutines.flow.Flow

/** Home statistics, implemented by IndexRemoteImpl. */
interface IndexRemote {
    fun indexStatisticsTotalCount(): Flow<CmsIndexStatistCount>
}
