/*
 * Wraps the organization and organization-type endpoints as Flow-returning calls, with one request
 * per method. Each method builds an RxHttp request from a relative path, attaches form, path or
 * query parameters, and parses the response with toFlowResponse into the declared type. The object
 * holds no state between calls, so the calls can run in any order. Each Flow sends its request
 * when it is collected.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsOrgTreeListResponse
import com.galmelix.cmsmobile.data.response.CmsOrganizationType
import kotlinx.coroutines.flow.Flow
import unnamed.RxHttp
import rxhttp.toFlowResponse

/**
 * A singleton object, so every caller shares this one stateless instance.
 */
object OrgRemoteSourceImpl : OrgRemoteSource {

    /**
     * The Unit type means no payload is read, so callers learn only whether the call succeeded or
     * failed through the Flow.
     */
    override fun createOrg(orgName: String, parentOrgId: Int, orgTypeId: Int): Flow<Unit> = RxHttp
        .postForm("/org/add")
        .add("orgName", orgName)
        .add("parentOrgId", parentOrgId)
        .add("orgTypeId", orgTypeId)
        .toFlowResponse<Unit>()

    override fun createOrganizationType(orgTypeName: String, topOrgId: Int): Flow<Unit> = RxHttp
        .postForm("/organizationType/add")
        .add("orgTypeName", orgTypeName)
        .add("topOrgId", topOrgId)
        .toFlowResponse<Unit>()

    /**
     * The code value fills the {code} path segment rather than being sent as a body field.
     */
    override fun deleteOrg(code: String): Flow<Unit> = RxHttp
        .putJson("/org/delete/{code}")
        .addPath("code", code)
        .toFlowResponse<Unit>()

    override fun deleteOrganizationTypeList(code: String): Flow<Unit> = RxHttp
        .deleteForm("/organizationType/delete/{code}")
        .addPath("code", code)
        .toFlowResponse<Unit>()

    /**
     * Takes no parameters, and each element of the returned list is parsed as a
     * CmsOrgTreeListResponse.
     */
    override fun getOrgTreeList(): Flow<List<CmsOrgTreeListResponse>> = RxHttp
        .get("/org/listTreeOrgs")
        .toFlowResponse<List<CmsOrgTreeListResponse>>()

    override fun getOrganizationTypeList(orgId: Int?): Flow<List<CmsOrganizationType>> = RxHttp
        .get("/organizationType/list")
        .addQuery("orgId", orgId)
        .toFlowResponse<List<CmsOrganizationType>>()

    override fun updateOrganizationType(orgTypeName: String, id: Int, topOrgId: Int): Flow<Unit> = RxHttp
        .putForm("/organizationType/update")
        .add("orgTypeName", orgTypeName)
        .add("id", id)
        .add("topOrgId", topOrgId)
        .toFlowResponse<Unit>()
}
