/*
 * Adapts a channel to a suspend consumer by sending each accepted value on the channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter2<T> implements SuspendConsumer<T> {

    public final ClosableChannel<T> collector;

    public FlowCollectorAdapter2(ProducerChannel collector) {
        this.collector = collector;
    }

    @Override
    public final Object accept(T t, Continuation<? super Unit> continuation) {
        Object emit = this.collector.send(t, continuation);
        // The suspension marker is passed up when send suspends; otherwise Unit reports
        // completion.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
