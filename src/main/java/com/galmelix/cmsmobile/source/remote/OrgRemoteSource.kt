package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsOrgTreeListResponse
import com.galmelix.cmsmobile.data.response.CmsOrganizationType
import kotlinx.coroutines.flow.Flow

/** Organisation calls, implemented by OrgRemoteSourceImpl. */
interface OrgRemoteSource {
    fun createOrg(orgName: String, parentOrgId: Int, orgTypeId: Int): Flow<Unit>
    fun createOrganizationType(orgTypeName: String, topOrgId: Int): Flow<Unit>
    fun deleteOrg(code: String): Flow<Unit>
    fun deleteOrganizationTypeList(code: String): Flow<Unit>
    fun getOrgTreeList(): Flow<List<CmsOrgTreeListResponse>>
    fun getOrganizationTypeList(orgId: Int?): Flow<List<CmsOrganizationType>>
    fun updateOrganizationType(orgTypeName: String, id: Int, topOrgId: Int): Flow<Unit>
}
