/*
 * Adapts an ActionDispatch to an RxJava Consumer by handing each received item to its invoke
 * method.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final ActionDispatch action;

    public ConsumerAdapter(ActionDispatch action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 0, 1 and any other value each call invoke with the same item, so the kind never
        // changes the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke(obj);
                return;
            case 1:
                this.action.invoke(obj);
                return;
            default:
                this.action.invoke(obj);
                return;
        }
    }
}
