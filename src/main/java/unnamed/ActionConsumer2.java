/*
 * RxJava Consumer that passes each accepted value to a wrapped Kotlin function, after casting the
 * function to the type chosen by kind.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer2 implements Consumer {

    public final int kind;
    public final Function1 function;

    public ActionConsumer2(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 expects an EditAddressFunction, while 0 and every other value expect a
        // LambdaDispatch, so a mismatched function throws ClassCastException at accept time.
        switch (this.kind) {
            case 0:
                ((LambdaDispatch) this.function).invoke(obj);
                break;
            case 1:
                ((EditAddressFunction) this.function).invoke(obj);
                break;
            default:
                ((LambdaDispatch) this.function).invoke(obj);
                break;
        }
    }
}
