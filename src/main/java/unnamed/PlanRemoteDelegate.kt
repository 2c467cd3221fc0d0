/*
 * Exposes the PlanRemote operations as a singleton that hands each call to PlanRemoteImpl. Callers
 * can depend on the PlanRemote interface while this object supplies one shared implementation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsPlanDetail
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import com.galmelix.cmsmobile.source.remote.PlanRemoteImpl

/**
 * Every member forwards its arguments unchanged to PlanRemoteImpl and adds no validation, caching
 * or error mapping, so callers see exactly the Flow it returns.
 */
object PlanRemoteDelegate:PlanRemote {
    /**
     * All three arguments are Strings passed by position, so swapping them still compiles; keep
     * the order identical to PlanRemoteImpl's parameters.
     */
    override fun addDevice(code: String, deviceIds: String, deviceGroupIds: String): Flow<String> {
        return PlanRemoteImpl.addDevice(code, deviceIds, deviceGroupIds)
    }

    override fun batchDelPlanDevice(id: String, deviceIds: String): Flow<String> {
        return PlanRemoteImpl.batchDelPlanDevice(id, deviceIds)
    }

    override fun batchDelete(ids: String): Flow<String> {
        return PlanRemoteImpl.batchDelete(ids)
    }

    override fun checkPlanName(name: String): Flow<String> {
        return PlanRemoteImpl.checkPlanName(name)
    }

    /**
     * name, id and topOrgId are same-typed and positional, so a reordering would go unnoticed by
     * the compiler.
     */
    override fun checkProgramName(
        name: String,
        id: String,
        topOrgId: String
    ): Flow<String> {
        return PlanRemoteImpl.checkProgramName(name, id, topOrgId)
    }

    override fun copyProgram(id: String): Flow<String> {
        return PlanRemoteImpl.copyProgram(id)
    }

    override fun delete(id: String): Flow<String> {
        return PlanRemoteImpl.delete(id)
    }

    /**
     * deviceStatus may be null and is passed on as null; pageNum and pageSize keep whatever paging
     * base PlanRemoteImpl expects.
     */
    override fun getPlanDetail(
        id: String,
        pageNum: Int,
        pageSize: Int,
        deviceStatus: Int?
    ): Flow<CmsPlanDetail> {
        return PlanRemoteImpl.getPlanDetail( id, pageNum, pageSize, deviceStatus)
    }

    /**
     * Every filter is nullable and forwarded as given, including nulls, with no defaults filled in
     * here.
     */
    override fun getPlanPageList(
        pageNum: Int,
        pageSize: Int,
        name: String?,
        planStatus: Int?,
        organizeId: String?,
        userType: Int?,
        status: Int?
    ): Flow<CmsPageResponse<CmsPlanInfo>> {
        // Seven positional arguments with repeated Int and String? types; their order must match
        // PlanRemoteImpl exactly or filters land on the wrong parameter.
        return PlanRemoteImpl.getPlanPageList(pageNum, pageSize, name, planStatus, organizeId,userType, status)
    }

    /**
     * A null programId is forwarded without a check.
     */
    override fun getProgramDetail(programId: String?): Flow<CmsProgramDetailResponse> {
        return PlanRemoteImpl.getProgramDetail(programId)
    }

    override fun offlineProgram(id: String): Flow<String> {
        return PlanRemoteImpl.offlineProgram(id)
    }

    override fun onlinePlan(id: String): Flow<String> {
       return PlanRemoteImpl.onlinePlan(id)
    }

    /**
     * Takes the same request type as quickPublish but goes to a separate PlanRemoteImpl call, so
     * the two are not interchangeable.
     */
    override fun quickEditPublish(request: CmsProgramPublishRequest): Flow<String> {
        return PlanRemoteImpl.quickEditPublish(request)
    }

    override fun quickPublish(request: CmsProgramPublishRequest): Flow<String> {
        return PlanRemoteImpl.quickPublish(request)
    }

    override fun rePublicPlanDevices(id: String, deviceIds: String): Flow<String> {
        return PlanRemoteImpl.rePublicPlanDevices(id, deviceIds)
    }

}
