/*
 * Wraps two group endpoints as flows: each method builds an RxHttp request bound to a
 * ResponseParser subclass, and the returned flow emits that parsed result once. Queries send orgId
 * as a request parameter; creation posts name and orgId in the body.
 */
package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsGroupInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.GroupRemote
import unnamed.ResponseParser
import unnamed.RxHttp

internal object GroupRemoteImpl : GroupRemote {

    override fun queryGroupByOrg(orgId: String): Flow<List<CmsGroupInfo>> {
        // The request is prepared when the flow is created; it is awaited on collection
        val await = RxHttp.get("/device/group/appList")
            .add("orgId", orgId)
            .toParser(GroupListParser())
        return flow {
            emit(await.await())
        }
    }

    override fun createGroup(orgId: String, name: String): Flow<String> {
        // Unlike the group query, orgId goes into the body map here, not a parameter.
        val await = RxHttp.postBody("/device/group/app/add")
            .setBody(mapOf("name" to name, "orgId" to orgId))
            .toParser(StringParser())
        return flow {
            emit(await.await())
        }
    }

    private class StringParser : ResponseParser<String>()
    private class GroupListParser : ResponseParser<List<CmsGroupInfo>>()
}
