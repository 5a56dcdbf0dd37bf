/*
 * Acts as the inner observer for a SingleFlatMap2 coordinator. It stores its upstream Disposable2
 * in the parent's shared reference and passes on only the first terminal signal, using the
 * parent's completed flag as the guard.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverWrapper implements SingleObserver<Object> {
    public final SingleObserver<Object> downstream;
    public final SingleFlatMap2<Object, Object>.Coordinator parent;

    public SingleObserverWrapper(SingleFlatMap2<Object, Object>.Coordinator parent, SingleObserver<Object> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        AtomicReference<Disposable2> atomicReference = this.parent.disposable;
        // Retries compareAndSet only while the slot is still null; if another disposable is
        // already stored, the loop stops and d is not stored.
        do {
            if (atomicReference.compareAndSet(null, d)) {
                break;
            }
        } while (atomicReference.get() == null);
        // If the parent completed already, the slot is cleared and whatever it held is disposed,
        // so a late subscription does not stay active.
        if (this.parent.completed.get()) {
            Disposable2 andSet = atomicReference.getAndSet(null);
            if (andSet != null) {
                andSet.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // compareAndSet on the shared flag makes onError and onSuccess mutually exclusive, and any
        // later signal is dropped.
        if (this.parent.completed.compareAndSet(false, true)) {
            this.downstream.onError(e);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (this.parent.completed.compareAndSet(false, true)) {
            this.downstream.onSuccess(value);
        }
    }

}
