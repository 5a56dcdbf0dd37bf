/*
 * Adapts a Kotlin Function1 to an RxJava Consumer that hands each item to the stored handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter4 implements Consumer {

    public final int kind;
    public final Function1 handler;
    public ConsumerAdapter4(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }
    @Override
    public final void accept(Object obj) {
        // Kind selects the cast: 0 uses handler as a plain Function1, 1 needs a PresenterCallback,
        // and 2 or any other value a CaseDispatchFunction2; a mismatched handler throws
        // ClassCastException.
        switch (kind) {
            case 0:
                handler.invoke(obj);
                break;
            case 1:
                ((PresenterCallback) handler).invoke(obj);
                break;
            case 2:
                ((CaseDispatchFunction2) handler).invoke(obj);
                break;
            default:
                ((CaseDispatchFunction2) handler).invoke(obj);
        }
    }
}
