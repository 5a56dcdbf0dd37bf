/*
 * Adapts a Kotlin function to an RxJava Consumer and forwards each accepted item to the stored
 * callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    public DispatchingConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Only kind 2 casts the callback to AlternateConsumerCallback; kinds 0, 1 and any other
        // value cast it to ConsumerCallback, so a callback of the wrong type fails with a
        // ClassCastException on the first item.
        switch (kind) {
            case 0:
                ((ConsumerCallback) callback).invoke(obj);
                return;
            case 1:
                ((ConsumerCallback) callback).invoke(obj);
                return;
            case 2:
                ((AlternateConsumerCallback) callback).invoke(obj);
                return;
            default:
                ((ConsumerCallback) callback).invoke(obj);
                return;
        }
    }
}
