/*
 * Wraps a BufferedChannel in a coroutine so that one object acts both as a Job and as a channel.
 * Every send, receive, iteration and close call is passed to channel unchanged. Cancellation goes
 * through cancel and then v, which hands the cause to the channel before calling s.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

open class BufferedChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val channel: BufferedChannel<E>
) : AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = true), SendableChannel<E> {

    override fun cancel(cause: CancellationException?) {
        // Repeated cancellation does nothing; a missing cause is replaced with a new
        // JobCancellationException built from y() and this coroutine.
        if (isCancelled) return
        v(cause ?: JobCancellationException(y(), null, this))
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) =
        channel.invokeOnClose(handler)

    override fun trySend(element: E): Any = channel.trySend(element)

    override suspend fun receive(): E = channel.receive()

    override fun onReceive(): SelectClause =
        channel.onReceive()

    override fun tryReceive(): Any = channel.tryReceive()

    override fun iterator(): SuspendIterator<E> = channel.BufferedChannelIterator()

    override suspend fun receiveCatching(): Outcome<E> = channel.receiveCatching()

    /**
     * Passes false as the second argument to o, whereas the cancel path in v passes true.
     */
    override fun close(cause: Throwable?): Boolean =
        channel.o(cause, false)

    override suspend fun send(element: E) =
        channel.send(element)

    override val isClosedForSend: Boolean get() = channel.isClosedForSend

    /**
     * The channel gets the cause first, then s runs with the same cause.
     */
    override fun v(cause: CancellationException) {
        channel.o(cause, true)
        s(cause)
    }
}
