/*
 * Exposes the coroutine-suspended marker as a top-level property read from CoroutineSingletons,
 * and declares a private suspend function whose body only throws NotImplementedError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

@Suppress("UseExpressionBody")
@SinceKotlin("1.3")
public val COROUTINE_SUSPENDED: Any get() = CoroutineSingletons.COROUTINE_SUSPENDED

@Suppress("UNUSED_PARAMETER")
@SinceKotlin("1.3")
private suspend fun <T> suspendCoroutineUninterceptedOrReturn(
    block: (Continuation<T>) -> Any?
): T =
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
