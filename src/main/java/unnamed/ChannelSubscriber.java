/*
 * A coroutine built over a buffered channel. It returns itself as its channel and forwards both
 * completion and cancellation to that channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelSubscriber<E> extends BufferedChannelCoroutine implements ChannelScope<E> {
    @Override
    public final ChannelSubscriber getChannel() {
        return this;
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // th goes to CoroutineExceptions.handle with this coroutine's context only when
        // channel.o(th, false) returns false and z is false; if either one is true, nothing is
        // reported.
        if (!channel.o(th, false) && !z) {
            CoroutineExceptions.handle(th, context);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        Unit unit = (Unit) obj;
        // The Unit result is discarded, and completion passes null, not a throwable, to channel.k.
        channel.k(null);
    }

    public ChannelSubscriber(CoroutineContext coroutineContext, BufferedChannel bufferedChannel) {
        super(coroutineContext, bufferedChannel);
    }
}
