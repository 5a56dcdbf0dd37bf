/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, choosing how to cast the callback
 * by its tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TypedCallbackConsumer implements Consumer {

    public final int kind;
    public final Function1 callback;

    public TypedCallbackConsumer(int typeTag, Function1 callback) {
        this.kind = typeTag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Tags 0 and 1 expect a ValueCallback2, and every other tag a ResultHandler. A callback of
        // the other type throws ClassCastException on the first item.
        switch (kind) {
            case 0:
                ValueCallback2 callback1 = (ValueCallback2) callback;
                callback1.invoke(data);
                return;
            case 1:
                ValueCallback2 callback3 = (ValueCallback2) callback;
                callback3.invoke(data);
                return;
            default:
                ResultHandler callback2 = (ResultHandler) callback;
                callback2.invoke(data);
        }
    }
}
