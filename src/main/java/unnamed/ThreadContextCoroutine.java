/*
 * Wraps a continuation so that thread context elements are set around each resume and put back
 * afterwards. The context gets UndispatchedMarker when it lacks one. saveThreadContext stores a
 * context and old-value pair in a ThreadLocal, and clearThreadContext restores that pair before
 * each resume and on cleanup. afterResume updates the thread for the delegate's context and
 * resumes it. It then restores the old values unless an undispatched completion reports that its
 * own saved pair was already taken.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadContextCoroutine<T> extends ScopedCoroutine<T> {
    /**
     * This flag is set by saveThreadContext and never reset in this class. It lets
     * clearThreadContext skip the ThreadLocal until a pair has been saved.
     */
    private volatile boolean threadLocalIsSet;
    /**
     * The holder is per thread, so a pair saved on one thread is only seen and removed on that
     * same thread.
     */
    public final ThreadLocal<Pair<CoroutineContext, Object>> contextHolder = new ThreadLocal<>();

    public ThreadContextCoroutine(Continuation continuation, CoroutineContext context) {
        // The marker is added only when it is absent, so a context that already has it is passed
        // on unchanged.
        super(continuation, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
        // without a dispatcher the thread context is set up and remembered right away
        if (!(continuation.getContext().get(kotlin.coroutines.c.j0) instanceof CoroutineDispatcherBase)) {
            // Updating and at once restoring leaves the thread as it was, and the old value is
            // captured so saveThreadContext can keep it.
            Object oldValue = ThreadContexts.update(context, null);
            ThreadContexts.restore(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    public final boolean restoreThreadContextAndCheck() {
        // Example: a pair saved and then cleared gives flag true and holder null, so this returns
        // false. A pair never saved, or still pending, gives true, and any pending pair is dropped
        // by remove without being restored.
        boolean cleared = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !cleared;
    }

    public final void clearThreadContext() {
        if (threadLocalIsSet) {
            Pair pair = contextHolder.get();
            if (pair != null) {
                // This puts the thread's elements back to the saved old value before the holder is
                // cleared.
                ThreadContexts.restore((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            contextHolder.remove();
        }
    }

    public final void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair<>(context, oldValue));
    }

    @Override
    public final void afterResume(Object state) {
        clearThreadContext();
        Object result = ResultStates.recover(state);
        Continuation<T> delegate = this.delegate;
        CoroutineContext context = delegate.getContext();
        ThreadContextCoroutine undispatchedCompletion = null;
        Object oldValue = ThreadContexts.update(context, null);
        // NO_THREAD_ELEMENTS means nothing needs restoring, so no undispatched completion is
        // entered.
        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = UndispatchedHelper.enter(delegate, context, oldValue);
        }
        try {
            delegate.resumeWith(result);
        } catch (Throwable e) {
            // On failure the same restore rule is applied before rethrowing, so the thread's
            // elements are not left changed.
            if (undispatchedCompletion == null || undispatchedCompletion.restoreThreadContextAndCheck()) {
                ThreadContexts.restore(context, oldValue);
            }
            throw e;
        }
        // A false check means the completion's saved pair was already taken, so the restore below
        // is skipped.
        if (undispatchedCompletion != null && !undispatchedCompletion.restoreThreadContextAndCheck()) {
            return;
        }
        ThreadContexts.restore(context, oldValue);
    }

    @Override
    public final void onCleanup() {
        clearThreadContext();
    }
}
