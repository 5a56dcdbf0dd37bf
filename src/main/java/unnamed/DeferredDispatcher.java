/*
 * Coroutine dispatcher that forwards every call to one of two targets:
 * DispatcherRegistry.defaultDispatcher while the atomic field d equals 1, and the wrapped delegate
 * otherwise. The field starts at 1, so work first runs on the default dispatcher until something
 * sets d to another value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends ContinuationDispatcher {
    /**
     * Finds d by its name, so renaming the field breaks class initialisation.
     */
    public static final AtomicIntegerFieldUpdater DISPATCH_STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "d");

    public final ContinuationDispatcher delegate;

    // Looked up by name through DISPATCH_STATE_UPDATER.
    public volatile int d;

    public DeferredDispatcher(ContinuationDispatcher continuationDispatcher) {
        this.delegate = continuationDispatcher;
        this.d = 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        ContinuationDispatcher continuationDispatcher = this.delegate;
        return "DeferredDispatchCoroutineDispatcher(delegate=" + continuationDispatcher + ")";
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        currentDispatcher().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        currentDispatcher().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return currentDispatcher().isDispatchNeeded(context);
    }

    @Override
    public final ContinuationDispatcher limitedParallelism(int parallelism) {
        return currentDispatcher().limitedParallelism(parallelism);
    }

    /**
     * Read on each call, so a change to d affects only calls made after it; an already dispatched
     * runnable stays where it was sent.
     */
    public final ContinuationDispatcher currentDispatcher() {
        if (DISPATCH_STATE_UPDATER.get(this) == 1) {
            return DispatcherRegistry.defaultDispatcher;
        }
        return this.delegate;
    }
}
