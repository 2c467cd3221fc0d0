/*
 * Wraps the Unit call in a cold flow that awaits it on each collection and emits one value.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun deleteGroupFlow(await: AwaitableCall<Unit>) = flow {
    emit(await.await())
}
