/*
 * Pairs a coroutine context with a closable channel and exposes its channel.
 */
package unnamed;

public interface ChannelScope<E> extends CoroutineContextProvider, ClosableChannel<E> {
   ChannelSubscriber getChannel();
}
