/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept casts the stored callback to
 * ResultCallback2 and calls it with each emitted item.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    public final int kind;
    public final Function1 callback;

    public CallbackConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Every branch does the same cast and call, including the default for tags other than 0
        // and 1. A callback of another type throws ClassCastException on the first item.
        switch (kind) {
            case 0:
                ResultCallback2 resultCallback2 = (ResultCallback2) callback;
                resultCallback2.invoke(t);
                return;
            case 1:
                ResultCallback2 resultCallback22 = (ResultCallback2) callback;
                resultCallback22.invoke(t);
                return;
            default:
                ResultCallback2 resultCallback23 = (ResultCallback2) callback;
                resultCallback23.invoke(t);
        }
    }
}
