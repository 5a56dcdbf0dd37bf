/*
 * Consumer that forwards each received value unchanged to the stored ActionDispatch. All three
 * kind branches make the same invoke call, so kind does not change what accept does.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer3 implements Consumer {

    public final int kind;
    public final ActionDispatch callback;

    public FunctionConsumer3(ActionDispatch callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        ActionDispatch callback = this.callback;
        switch (kind) {
            case 0: {
                callback.invoke(value);
                return;
            }
            case 1: {
                callback.invoke(value);
                return;
            }
            default: {
                callback.invoke(value);
                return;
            }
        }
    }
}
