/*
 * Adapts a ValueCallback2 to an RxJava Consumer, so each accepted value is passed to
 * callback.invoke.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer implements Consumer
{
    public final int mode;
    public final ValueCallback2 callback;

    public IndexedConsumer(ValueCallback2 callback, int mode)
    {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t)
    {
        int mode = this.mode;
        ValueCallback2 callback = this.callback;
        // Every branch, default included, makes the same call, so mode has no effect on what
        // accept does.
        switch (mode) {
            case 0: {
                callback.invoke(t);
                break;
            }
            case 1: {
                callback.invoke(t);
                break;
            }
            case 2: {
                callback.invoke(t);
                break;
            }
            default: {
                callback.invoke(t);
                break;
            }
        }
    }
}
