package com.galmelix.cmsmobile.source.remote

import com.galmelix.cmsmobile.data.response.CmsIndexStatistCount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toParser
import unnamed.IndexRemote
import unnamed.ResponseParser
import unnamed.RxHttp

internal object IndexRemoteImpl : IndexRemote {

    override fun indexStatisticsTotalCount(): Flow<CmsIndexStatistCount> {
        // The request is prepared when the flow is created; it is awaited on collection
        val await = RxHttp.get("/index/statisticsTotalCount")
            .toParser(StatistCountParser())
        // Emits a single count and completes; errors from the request reach the collector instead
        // of an emitted value.
        return flow {
            emit(await.await())
        }
    }

    private class StatistCountParser : ResponseParser<CmsIndexStatistCount>()
}
