package unnamed

import kotlin.coroutines.Continuation
// Debug probe hooks: creation returns the completion unchanged, resume/suspend do nothing.
fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> {
    return completion
}

fun probeCoroutineResumed(frame: Continuation<*>) {
}

fun probeCoroutineSuspended(frame: Continuation<*>) {
}
