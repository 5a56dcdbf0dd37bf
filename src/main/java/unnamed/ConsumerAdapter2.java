/*
 * RxJava Consumer that hands each received value to a Kotlin one-argument function, along with a
 * stored kind number.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter2 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ConsumerAdapter2(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches make the same call, so every kind value forwards the value unchanged and
        // the callback's result is dropped.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
