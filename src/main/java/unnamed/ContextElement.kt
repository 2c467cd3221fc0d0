/*
 * A coroutine context element carrying a mutable active flag, fetched from a context as
 * coroutineContext[ContextElement] through the ContextKey companion.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine active状态
 */
class ContextElement : AbstractCoroutineContextElement(ContextKey) {
    @JvmField
    var active = false

    companion object ContextKey : CoroutineContext.Key<ContextElement>
}
