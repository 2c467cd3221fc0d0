package unnamed

// Debug probe hooks: creation returns the completion unchanged, resume/suspend do nothing.
fun <T> probeCoroutineCreated(completion: ContinuationCallback<T>): ContinuationCallback<T> {
    return completion
}

fun probeCoroutineResumed(frame: ContinuationCallback<*>) {
}

fun probeCoroutineSuspended(frame: ContinuationCallback<*>) {
}
