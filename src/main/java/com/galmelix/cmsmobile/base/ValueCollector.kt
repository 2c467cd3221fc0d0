/*
 * Adapts a plain callback into a FlowCollector, passing each emitted value to it.
 */
package com.galmelix.cmsmobile.base

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector<T>(private val f: (T) -> Unit) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return f(value)
    }

}
