/*
 * Passes the result of calling await on the given awaitable into this emitter.
 */
package com.galmelix.cmsmobile.source.remote

import unnamed.Awaitable
import unnamed.Emitter

suspend fun <T> Emitter<T>.emitQueryApkVersion(await: Awaitable<T>) =
    this.emit(await.await())
