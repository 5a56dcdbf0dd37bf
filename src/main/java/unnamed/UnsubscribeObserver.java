/*
 * Wrapper that forwards at most one success or error downstream and, when disposed, runs the
 * parent's action and then disposes the upstream. The disposed flag is shared by the terminal
 * callbacks and dispose, so whichever wins the compare-and-set decides the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;

public final class UnsubscribeObserver implements oaa, Disposable2 {
    public final oaa downstream;
    public final SingleSubscribeAction parent;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final AtomicReference upstream = new AtomicReference(null);

    public UnsubscribeObserver(
            oaa downstream,
            SingleSubscribeAction singleSubscribeAction) {
        this.downstream = downstream;
        this.parent = singleSubscribeAction;
    }

    @Override
    public final void a(Disposable2 d) {
        AtomicReference atomicReference;
        Disposable2 previous;
        // Stores d only if no upstream is held yet; if another value is already there, the loop
        // exits and d is not kept.
        do {
            atomicReference = this.upstream;
            if (atomicReference.compareAndSet(null, d)) {
                break;
            }
        } while (atomicReference.get() == null);
        // Covers a dispose that ran before d was stored: the newly stored upstream is taken out
        // and disposed here.
        if (this.disposed.get() && (previous = (Disposable2) atomicReference.getAndSet(null)) != null) {
            previous.dispose();
        }
        // Downstream receives this wrapper, so its dispose call runs the action logic below.
        this.downstream.a(this);
    }

    @Override
    public final void dispose() {
        Object outcome;
        if (this.disposed.compareAndSet(false, true)) {
            SingleSubscribeAction singleSubscribeAction = this.parent;
            try {
                Result.Companion companion = Result.Companion;
                singleSubscribeAction.action.invoke();
                outcome = Unit.INSTANCE;
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                outcome = new Result.Failure(throwable);
            }
            Throwable error = Result.a(outcome);
            AtomicReference atomicReference = this.upstream;
            // If the action threw, the upstream is disposed and the error is sent downstream even
            // though disposed is already set.
            if (error != null) {
                Disposable2 previous = (Disposable2) atomicReference.getAndSet(null);
                if (previous != null) {
                    previous.dispose();
                }
                this.downstream.onError(error);
            }
            if (!(outcome instanceof Result.Failure)) {
                Unit unit = (Unit) outcome;
                Disposable2 current = (Disposable2) atomicReference.getAndSet(null);
                if (current != null) {
                    current.dispose();
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        // Terminal callbacks only claim the flag; they neither run the action nor dispose the
        // upstream, and a later dispose does nothing.
        if (this.disposed.compareAndSet(false, true)) {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.disposed.compareAndSet(false, true)) {
            this.downstream.onSuccess(obj);
        }
    }
}
