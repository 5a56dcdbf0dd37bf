/*
 * Adapts a Kotlin function into an RxJava Consumer by passing each received item to the stored
 * callback. The kind value selects a switch branch, but every branch makes the same call.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer<Object> {

    public final Function1 callback;

    public final int kind;

    public FunctionConsumer(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object t) {
        int kind = this.kind;
        // The callback is cast to AcceptLambda on every accept, so a Function1 of another type
        // fails with ClassCastException here rather than in the constructor.
        AcceptLambda function = (AcceptLambda) this.callback;
        switch (kind) {
            case 0:
                function.invoke(t);
                return;
            case 1:
                function.invoke(t);
                return;
            default:
                function.invoke(t);
                return;
        }
    }
}
