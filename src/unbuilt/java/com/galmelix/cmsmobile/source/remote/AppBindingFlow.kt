/*
 * Emits the String that the jc's await() returns, after that call resumes.
 */
package com.galmelix.cmsmobile.source.remote

import kotlinx.coroutines.flow.FlowCollector
import unnamed.jc

internal suspend fun FlowCollector<String>.appBindingFlow(await: jc<String>) {
    emit(await.await())
}
