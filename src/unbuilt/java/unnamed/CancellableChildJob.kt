/*
 * Scope coroutine that treats a child failing with ChildCancelledException as handled without
 * cancelling itself; any other cause goes through cancelImpl.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.internal.ChildCancelledException

class CancellableChildJob<T> constructor(context: CoroutineContext, cont: ContinuationCallback<T>) : ScopeCoroutine<T>(context, cont) {
    override fun childCancelled(cause: Throwable): Boolean =
        if (cause is ChildCancelledException) true else cancelImpl(cause)
}
