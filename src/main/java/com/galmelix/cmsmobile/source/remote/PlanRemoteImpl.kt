/*
 * Implements PlanRemote as a stateless singleton that maps each plan or program operation onto one
 * HTTP call built with RxHttp. Every method follows the same path: it builds the request from its
 * arguments, binds a parser subclass through toParser to get an awaitable result, and wraps that
 * in a flow that emits the awaited value once. The request is prepared as soon as the method is
 * called, but the await runs only when the returned flow is collected. The object holds no fields,
 * so methods can be called in any order.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.request.CmsProgramPublishRequest
import com.galmelix.cmsmobile.data.response.CmsPageResponse
import com.galmelix.cmsmobile.data.response.CmsPlanDetail
import com.galmelix.cmsmobile.data.response.CmsPlanInfo
import com.galmelix.cmsmobile.data.response.plan.CmsProgramDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.PlanRemote
import unnamed.RxHttp
import unnamed.SimpleParser
import unnamed.checkAddParameter

object PlanRemoteImpl : PlanRemote {

    override fun addDevice(
        code: String,
        deviceIds: String,
        deviceGroupIds: String
    ): Flow<String> {
        // The plan code fills the path placeholder, while both id strings go into the query rather
        // than the form body; a caller with several ids must combine them into one string before
        // calling.
        val await = RxHttp.postForm("/plan/list/addPlanDevices/{code}")
            .addPath("code", code)
            .addQuery("deviceIds", deviceIds)
            .addQuery("deviceGroupIds", deviceGroupIds)
            .toParser(AddDeviceParser())
        // Because await.await() runs inside the flow builder, a failed call surfaces as an
        // exception to the collector, not at this method's call site.
        return flow { emit(await.await()) }
    }

    override fun batchDelPlanDevice(id: String, deviceIds: String): Flow<String> {
        // Here the plan id goes into the path and deviceIds is added with add, unlike addDevice,
        // which puts its ids in the query.
        val await = RxHttp.deleteForm("/plan/list/batchDelPlanDevice/{id}")
            .addPath("id", id)
            .add("deviceIds", deviceIds)
            .toParser(BatchDelPlanDeviceParser())
        return flow { emit(await.await()) }
    }

    override fun batchDelete(ids: String): Flow<String> {
        val await = RxHttp.deleteForm("/plan/list/batchDelete")
            .add("ids", ids)
            .toParser(BatchDeleteParser())
        return flow { emit(await.await()) }
    }


    /**
     * Each empty parser subclass fixes a concrete result type for toParser; one is declared per
     * endpoint, even where the types match.
     */
    class CheckPlanNameParser : SimpleParser<String>()

    override fun checkPlanName(name: String): Flow<String> {
        val await = RxHttp.postForm("/plan/list/checkName")
            .addQuery("name", name)
            .toParser(CheckPlanNameParser())
        return flow { emit(await.await()) }
    }

    class CheckProgramNameParser : SimpleParser<String>()

    override fun checkProgramName(
        name: String,
        id: String,
        topOrgId: String,
    ): Flow<String> {
        /**
         * A GET, so name, id and topOrgId all travel as query parameters.
         */
        val await = RxHttp.get("/program/checkNameExists")
            .add("name", name)
            .add("id", id)
            .add("topOrgId", topOrgId)
            .toParser(CheckProgramNameParser())
        return flow { emit(await.await()) }
    }

    class CopyProgramParser : SimpleParser<String>()

    override fun copyProgram(id: String): Flow<String> {
        val await = RxHttp.postForm("/plan/list/copyPlan/{id}")
            .addPath("id", id)
            .toParser(CopyProgramParser())
        return flow { emit(await.await()) }
    }

    class DeleteParser : SimpleParser<String>()

    override fun delete(id: String): Flow<String> {
        val await = RxHttp.deleteForm("/plan/list/delete")
            .add("id", id)
            .toParser(DeleteParser())
        return flow { emit(await.await()) }
    }

    class GetPlanDetailParser : SimpleParser<CmsPlanDetail>()

    override fun getPlanDetail(
        id: String,
        page: Int,
        pageSize: Int,
        publishStatus: Int?
    ): Flow<CmsPlanDetail> {
        /**
         * The path placeholder is named code but is filled with id, and page is sent under the key
         * current, so server-side names differ from the Kotlin ones.
         */
        val rxHttp = RxHttp.get("/plan/list/detail/{code}")
            .addPath("code", id)
            .add("current", page)
            .add("pageSize", pageSize)
        /**
         * The nullable filter goes through checkAddParameter with the builder instead of a direct
         * add, while the required paging values above are always added.
         */
        checkAddParameter("publishStatus", publishStatus, rxHttp)
        val await = rxHttp.toParser(GetPlanDetailParser())
        return flow { emit(await.await()) }
    }

    class GetPlanPageListParser :
        SimpleParser<CmsPageResponse<CmsPlanInfo>>()

    override fun getPlanPageList(
        pageSize: Int,
        pageNo: Int,
        name: String?,
        auditStatus: Int?,
        publishStatus: String?,
        publishWay: Int?,
        id: Int?
    ): Flow<CmsPageResponse<CmsPlanInfo>> {
        val rxHttp = RxHttp.get("/plan/list/pageList")
            .add("pageSize", pageSize)
            .add("pageNo", pageNo)
        /**
         * The five nullable filters pass through checkAddParameter one by one; paging here uses
         * pageNo, not the current key used by getPlanDetail.
         */
        checkAddParameter("name", name, rxHttp)
        checkAddParameter("auditStatus", auditStatus, rxHttp)
        checkAddParameter("publishStatus", publishStatus, rxHttp)
        checkAddParameter("publishWay", publishWay, rxHttp)
        checkAddParameter("id", id, rxHttp)
        val await = rxHttp.toParser(GetPlanPageListParser())
        return flow { emit(await.await()) }
    }

    class GetProgramDetailParser :
        SimpleParser<CmsProgramDetailResponse>()

    override fun getProgramDetail(id: String?): Flow<CmsProgramDetailResponse> {
        val await = RxHttp.get("/program/getProgramDetail/{id}")
            .addPath("id", id)
            .toParser(GetProgramDetailParser())
        return flow { emit(await.await()) }
    }


    class OfflineProgramParser : SimpleParser<String>()


    override fun offlineProgram(id: String): Flow<String> {
        /**
         * offlineProgram and onlinePlan differ only in endpoint; each sends a PUT carrying just
         * the id in the path.
         */
        val await = RxHttp.putForm("/plan/list/offlinePlan/{id}")
            .addPath("id", id)
            .toParser(OfflineProgramParser())
        return flow { emit(await.await()) }
    }


    class OnlinePlanParser : SimpleParser<String>()

    override fun onlinePlan(id: String): Flow<String> {
        val await = RxHttp.putForm("/plan/list/onlinePlan/{id}")
            .addPath("id", id)
            .toParser(OnlinePlanParser())
        return flow { emit(await.await()) }
    }

    class QuickEditPublishParser : SimpleParser<String>()

    override fun quickEditPublish(request: CmsProgramPublishRequest): Flow<String> {
        /**
         * The whole request object becomes the body via setBody; quickPublish below takes the same
         * request type and differs only in endpoint.
         */
        val await = RxHttp.postBody("plan/list/quickUpdatePlan")
            .setBody(request)
            .toParser(QuickEditPublishParser())
        return flow { emit(await.await()) }
    }

    class QuickPublishParser : SimpleParser<String>()

    override fun quickPublish(request: CmsProgramPublishRequest): Flow<String> {
        val await = RxHttp.postBody("/plan/list/quickPublish")
            .setBody(request)
            .toParser(QuickPublishParser())
        return flow { emit(await.await()) }
    }

    class RePublicPlanDevicesParser : SimpleParser<String>()

    override fun rePublicPlanDevices(id: String, deviceIds: String): Flow<String> {
        /**
         * A PUT with the plan id in the path and the device ids as one string parameter.
         */
        val await = RxHttp.putForm("/plan/list/rePublicPlanDevices/{id}")
            .addPath("id", id)
            .add("deviceIds", deviceIds)
            .toParser(RePublicPlanDevicesParser())
        return flow { emit(await.await()) }
    }

    /**
     * These three parsers are used by the first methods of the object; a Kotlin class body allows
     * nested classes to be referenced before their declaration.
     */
    class BatchDeleteParser : SimpleParser<String>()

    class BatchDelPlanDeviceParser : SimpleParser<String>()

    class AddDeviceParser : SimpleParser<String>()

}
