package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.coroutineName

/**
 * Base class for coroutines that run in their own [context] and report their final state
 * through [onCompleted] or [onCancelled].
 *
 * @param parentContext the context of the parent coroutine.
 * @param initParentJob whether this coroutine is attached to the [Job] of [parentContext]
 * @param active if the coroutine is initially active
 */
abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), ContinuationCallback<T>, CoroutineScope {
    init {
        // With no Job in parentContext the argument is null and no parent is attached.
        if (initParentJob) initParentJob(parentContext[Job])
    }

    /**
     * The context of this coroutine: the parent context with this coroutine as its job.
     */
    final override val context: CoroutineContext = parentContext + this

    /**
     * Returns [context] of this coroutine.
     */
    override val coroutineContext: CoroutineContext get() = context

    public override val isActive: Boolean get() = super.isActive

    /**
     * The message names the concrete subclass, not AbstractCoroutine.
     */
    public override fun cancellationExceptionMessage(): String = "$classSimpleName was cancelled"

    /**
     * Called with the state the coroutine has reached after [resumeWith].
     */
    open fun afterResume(state: Any?) {
        // By default, resuming is treated the same as completing; subclasses may override this.
        afterCompletion(state)
    }

    /**
     * Called when this coroutine completes with the given [value].
     */
    open fun onCompleted(value: T) {}

    /**
     * Called when this coroutine completes exceptionally or is cancelled.
     *
     * @param cause the exception this coroutine completed with
     * @param handled whether [cause] was already handled
     */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    /**
     * Passes the final state to [onCancelled] or [onCompleted].
     */
    @Suppress("UNCHECKED_CAST")
    public final override fun onCompletionInternal(state: Any?) {
        // An exceptional state goes to onCancelled; any other state, including null, is cast to T
        // unchecked.
        if (state is CompletedExceptionally)
            onCancelled(state.cause, state.handled)
        else
            onCompleted(state as T)
    }

    /**
     * Hands an exception thrown on completion to the exception handling of [context].
     */
    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    /**
     * Invokes the CoroutineStart, whose mode decides whether block runs at once, lazily or
     * undispatched.
     */
    fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        start(block, receiver, this)
    }

    override fun nameString(): String {
        // Without a coroutine name the plain job name is used; otherwise it is prefixed, e.g.
        // "io":...
        val coroutineName = context.coroutineName ?: return super.nameString()
        return "\"$coroutineName\":${super.nameString()}"
    }

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // While children are still running the final state is not yet reached, so afterResume is
        // skipped here.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }
}
