package unnamed

/**
 * Being sealed, every subclass must be declared in this package and module.
 */
sealed class ImmediateDispatcher : MainDispatcher(), DelayScheduler {
    abstract override val immediate: ImmediateDispatcher

    abstract override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
