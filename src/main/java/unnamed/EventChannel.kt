/*
 * A CoroutineScope that is also a SendChannel, so implementers supply only channel and
 * coroutineContext. Every send-side member is forwarded to channel. Closing through this interface
 * closes that shared channel, so any other holder of it sees the same closed state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2

/**
 * Coroutine scope whose sending goes to [channel].
 */
interface EventChannel<E> : CoroutineScope, SendChannel<E> {

    val channel: SendChannel<E>

    override val coroutineContext: CoroutineContext

    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = channel.onSend

    override fun close(cause: Throwable?): Boolean {
        return channel.close(cause)
    }

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }

    override val isClosedForSend: Boolean
        get() = channel.isClosedForSend

    /**
     * offer is deprecated at error level in kotlinx.coroutines, so the suppression is required to
     * keep overriding it.
     */
    @Suppress("DEPRECATION_ERROR")
    override fun offer(element: E): Boolean = channel.offer(element)

    override suspend fun send(element: E) = channel.send(element)

    override fun trySend(element: E): ChannelResult<Unit> = channel.trySend(element)

}
