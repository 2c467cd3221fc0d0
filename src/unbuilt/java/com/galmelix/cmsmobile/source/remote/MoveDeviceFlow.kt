/*
 * Wraps the String call in a cold flow that awaits it when collected and emits one value.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.flow
import unnamed.AwaitableCall

fun moveDeviceFlow(await: AwaitableCall<String>) = flow {
    emit(await.await())
}
