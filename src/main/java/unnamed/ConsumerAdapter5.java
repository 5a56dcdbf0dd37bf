/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. Every kind, whether 0, 1 or any other value,
 * runs the same body: the function is cast to DispatchFunction13 and invoked with the item, so a
 * function of another type fails with ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter5 implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter5(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchFunction13) this.function).invoke(obj);
                return;
            case 1:
                ((DispatchFunction13) this.function).invoke(obj);
                return;
            default:
                ((DispatchFunction13) this.function).invoke(obj);
                return;
        }
    }
}
