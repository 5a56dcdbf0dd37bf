package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Joins the source to the mapped source and is the Disposable2 that the downstream receives.
 * disposed also serves as the terminal flag: the first of dispose, onError and onSuccess wins and
 * the others do nothing, except that dispose still releases the mapped source after onSuccess.
 */
public final class FlatMapObserver implements SingleObserver, Disposable2 {

    public final SingleObserver downstream;
    public final SingleFlatMap2 parent;
    public final AtomicBoolean disposed;
    public final AtomicReference upstream;
    public final AtomicReference innerObserver;

    public FlatMapObserver(SingleObserver singleObserver, SingleFlatMap2 singleFlatMap2) {
        this.downstream = singleObserver;
        this.parent = singleFlatMap2;
        this.disposed = new AtomicBoolean(false);
        this.upstream = new AtomicReference(null);
        this.innerObserver = new AtomicReference(null);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        AtomicReference atomicReference;
        // Only the first disposable is stored. Once upstream is non-null, the loop exits and the
        // field is left unchanged.
        do {
            atomicReference = this.upstream;
            if (atomicReference.compareAndSet(null, disposable)) {
                break;
            }
        } while (atomicReference.get() == null);
        // If dispose ran before this point, it found nothing to release, so whatever is stored now
        // is released here.
        if (this.disposed.get()) {
            Disposable2 upstreamDisposable = (Disposable2) atomicReference.getAndSet(null);
            if (upstreamDisposable != null) {
                upstreamDisposable.dispose();
            }
            Disposable2 innerDisposable = (Disposable2) this.innerObserver.getAndSet(null);
            if (innerDisposable != null) {
                innerDisposable.dispose();
            }
        }
        // The downstream receives onSubscribe even when already disposed.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            Disposable2 upstreamDisposable = (Disposable2) this.upstream.getAndSet(null);
            if (upstreamDisposable != null) {
                upstreamDisposable.dispose();
            }
        }
        // Also after success, so the mapped source still running is released.
        Disposable2 innerDisposable = (Disposable2) this.innerObserver.getAndSet(null);
        if (innerDisposable != null) {
            innerDisposable.dispose();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // An error after dispose or success is dropped and never reaches the downstream.
        if (this.disposed.compareAndSet(false, true)) {
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        if (this.disposed.compareAndSet(false, true)) {
            // A fresh inner disposable is stored for each success and is handed to the wrapper
            // that relays the mapped result.
            SingleFlatMap2.FlatMapDisposable flatMapDisposable = this.parent.new FlatMapDisposable();
            this.innerObserver.set(flatMapDisposable);
            SingleObserverWrapper singleObserverWrapper = new SingleObserverWrapper(flatMapDisposable, this.downstream);
            AtomicBoolean innerDisposed = flatMapDisposable.disposed;
            // The inner disposal is checked before and after mapper runs, so no work starts once
            // the inner side is disposed.
            if (innerDisposed.get()) {
                return;
            }
            // only a failure of the mapper itself is routed to onError
            ResultCallback3 mapped;
            try {
                mapped = (ResultCallback3) this.parent.mapper.invoke(value);
            } catch (Throwable error) {
                if (!innerDisposed.get()) {
                    singleObserverWrapper.onError(error);
                }
                return;
            }
            // The mapped source is subscribed only if nothing disposed the inner side while mapper
            // ran.
            if (!innerDisposed.get()) {
                mapped.onResult(singleObserverWrapper);
            }
        }
    }
}
