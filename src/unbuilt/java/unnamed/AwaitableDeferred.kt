/*
 * Wraps a coroutine as an awaitable deferred. await and completed cast the base coroutine's
 * internal result to T, and the instance acts as its own onAwait select clause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * 可以 Await 的 [ObservableDeferred]
 *
 */
open class AwaitableDeferred<T>(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(context, true, active), ObservableDeferred<T>,
    OnAwaitClause<T> {


    override val onAwait: OnAwaitClause<T>
        get() = this

    override val completed: T
        get() = getCompletedInternal() as T


    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R) {
        registerSelectClause1Internal(select, block)
    }


    override suspend fun await(): T {
        return awaitInternal() as T
    }
}
