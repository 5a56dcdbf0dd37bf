package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * A flow over one channel, tagged with a key.
 */
public final class KeyedChannelFlow<K, T> implements KeyedSource<K, T> {
    public final K key;
    public final BufferedChannel channel;

    public KeyedChannelFlow(Object key, BufferedChannel bufferedChannel) {
        super();
        this.key = (K) key;
        this.channel = bufferedChannel;
    }

    @Override
    public Object collect(SuspendConsumer<? super T> suspendConsumer, Continuation<? super Unit> continuation) {
        Object object = new ConsumeAsFlow(this.channel, true).collect(suspendConsumer, continuation);
        // Returns the suspension marker unchanged so the caller suspends. On completion it yields
        // Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.a;
    }
}
