package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow over one channel, tagged with a key.
 */
public final class KeyedChannelFlow<K, T> implements KeyedSource<K, T> {
    public final K key;
    public final ReceiveChannel<T> channel;

    public KeyedChannelFlow(K key, ReceiveChannel<T> channel) {
        super();
        this.key = key;
        this.channel = channel;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The channel is consumed: it can be collected once, and is cancelled when collection ends.
        // A suspended collection hands the suspension marker back to the caller.
        return FlowKt.consumeAsFlow(this.channel).collect(collector, continuation);
    }
}
