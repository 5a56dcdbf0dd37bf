package unnamed

import java.util.concurrent.CancellationException

/**
 * Declares only receiving and cancellation; no member sends elements. Suspending and
 * non-suspending receive forms sit side by side.
 */
public interface ChannelReceiver<E> {

    /**
     * Cancels this channel with the given [cause].
     */
    public fun cancel(cause: CancellationException)

    /**
     * Returns a new iterator to receive elements from this channel using a `for` loop.
     */
    public operator fun iterator(): o81<E>

    /**
     * Suspends until an element is received from this channel.
     */
    public suspend fun receiveOrNull(): E?

    /**
     * Suspends until an element is received, returning it wrapped in a result.
     */
    public suspend fun receiveCatching(): r81<E>

    public val onReceive: ap9

    /**
     * Tries to receive an element without suspending.
     */
    public fun tryReceive(): r81<E>
}
