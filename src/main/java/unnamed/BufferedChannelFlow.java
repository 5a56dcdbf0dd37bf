/*
 * Carries an upstream cq3 flow with a coroutine context, buffer capacity and BufferOverflow policy
 * held by the superclass; g builds a fresh instance over the same upstream with new settings, and
 * j passes the consumer to the upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedChannelFlow<T> extends kotlinx.coroutines.flow.internal.b<T, T> {

    @Override
    public final cq3<T> h() {
        return d_3;
    }

    @Override
    public final kotlinx.coroutines.flow.internal.a<T> g(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return new BufferedChannelFlow<>(d_3, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final Object j(SuspendConsumer<? super T> suspendConsumer, Continuation<? super Unit> continuation) {
        Object collect = d_3.d(suspendConsumer, continuation);
        // COROUTINE_SUSPENDED is returned as-is so the caller suspends; any other result means
        // collection finished and becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public BufferedChannelFlow(cq3 flow, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, capacity, bufferOverflow);
    }
}
