/*
 * Forwards each value an RxJava stream emits to the invoke method of the wrapped ActionDispatch,
 * whatever value kind holds.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class InvokeConsumer implements Consumer {
    public final int kind;
    public final ActionDispatch action;

    public InvokeConsumer(ActionDispatch dispatchAction, int kind) {
        this.kind = kind;
        this.action = dispatchAction;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ActionDispatch dispatchAction = this.action;
        switch (this.kind) {
            case 0:
                dispatchAction.invoke(obj);
                return;
            default:
                dispatchAction.invoke(obj);
                return;
        }
    }
}
