/*
 * Each plan and program call returns a kotlinx Flow. Most yield a String, while plan detail, plan
 * pages and program detail yield response types.
 */
package unnamed

import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsPlanDetail
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import kotlinx.coroutines.flow.Flow

/** Plan and program calls, implemented by PlanRemoteImpl and forwarded by PlanRemoteDelegate. */
interface PlanRemote {
    /**
     * Device ids and group ids each travel as one String, not as a list.
     */
    fun addDevice(code: String, deviceIds: String, deviceGroupIds: String): Flow<String>
    fun batchDelPlanDevice(id: String, deviceIds: String): Flow<String>
    fun batchDelete(ids: String): Flow<String>
    fun checkPlanName(name: String): Flow<String>
    fun checkProgramName(name: String, id: String, topOrgId: String): Flow<String>
    fun copyProgram(id: String): Flow<String>
    fun delete(id: String): Flow<String>
    /**
     * Takes page before pageSize, the reverse of getPlanPageList; publishStatus may be null.
     */
    fun getPlanDetail(id: String, page: Int, pageSize: Int, publishStatus: Int?): Flow<CmsPlanDetail>
    /**
     * Every filter after pageSize and pageNo is nullable, and positional callers must keep
     * pageSize first.
     */
    fun getPlanPageList(
        pageSize: Int,
        pageNo: Int,
        name: String?,
        auditStatus: Int?,
        publishStatus: String?,
        publishWay: Int?,
        id: Int?
    ): Flow<CmsPageResponse<CmsPlanInfo>>
    /**
     * Its id parameter is nullable, as is getPlanPageList's id filter.
     */
    fun getProgramDetail(id: String?): Flow<CmsProgramDetailResponse>
    fun offlineProgram(id: String): Flow<String>
    fun onlinePlan(id: String): Flow<String>
    fun quickEditPublish(request: CmsProgramPublishRequest): Flow<String>
    fun quickPublish(request: CmsProgramPublishRequest): Flow<String>
    fun rePublicPlanDevices(id: String, deviceIds: String): Flow<String>
}
