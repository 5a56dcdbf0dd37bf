/*
 * Adapts a ValueCallback2 to an RxJava Consumer. accept forwards each value unchanged to the
 * callback. Every index, including those beyond 2, takes the same path.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer2 implements Consumer {
    public final int index;
    public final ValueCallback2 action;

    public IndexedConsumer2(ValueCallback2 action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override 
    public final void accept(Object t) {
        switch (this.index) {
            case 0:
                (this.action).invoke(t);
                return;
            case 1:
                (this.action).invoke(t);
                return;
            case 2:
                (this.action).invoke(t);
                return;
            default:
                (this.action).invoke(t);
        }
    }
}
