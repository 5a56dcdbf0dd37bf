/*
 * Wraps a Throwable handler so that repeated or concurrent calls to q invoke it at most once,
 * using an atomic swap of an int flag from 0 to 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnceCancelHandler extends eb5 {
    /**
     * Found by field name when the class loads, so renaming the volatile field breaks this
     * updater.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceCancelHandler.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final Function1<Throwable, Unit> handler;

    public InvokeOnceCancelHandler(Function1<? super Throwable, Unit> function1) {
        this.handler = (Function1<Throwable, Unit>) function1;
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final void q(Throwable th) {
        // Only the first call runs the handler.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
