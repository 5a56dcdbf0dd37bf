/*
 * Delivers one result or error to a SingleObserver at most once, and runs a registered cleanup
 * action when it finishes or is disposed. onSuccess, onFailure and dispose all race on the
 * disposed flag with compareAndSet, so only the first of them acts and later calls do nothing. The
 * cleanup action is taken out with getAndSet(null) before it runs, so each registered action runs
 * at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancellableEmitter<T> implements AppUpdateCallback<T>, Disposable2 {
    public final SingleObserver<T> observer;

    public final AtomicBoolean disposed;

    public final AtomicReference<Function0<Unit>> onDisposeAction;

    public CancellableEmitter(SingleObserver<T> observer) {
        this.observer = observer;
        this.disposed = new AtomicBoolean();
        this.onDisposeAction = new AtomicReference<>(null);
    }

    @Override
    public void onSuccess(T result) {
        // Only the call that flips the flag from false to true goes on, so a second terminal call
        // is ignored.
        boolean success = this.disposed.compareAndSet(false, true);
        if (success) {
            // Cleanup runs before the observer hears the result.
            Function0<Unit> action = this.onDisposeAction.getAndSet(null);
            if (action != null) {
                action.invoke();
            }

            this.observer.onSuccess(result);
        }

    }

    @Override
    public void onFailure(Throwable error) {
        error.getClass();
        boolean success = this.disposed.compareAndSet(false, true);
        if (success) {
            Function0<Unit> action = this.onDisposeAction.getAndSet(null);
            if (action != null) {
                action.invoke();
            }

            this.observer.onError(error);
        }

    }

    @Override
    public void onUpdateInfo(ru.rustore.sdk.appupdate.p addOnDisposeAction) {
        // An action registered after disposal runs at once instead of being stored.
        if (!this.disposed.get()) {
            this.onDisposeAction.set(addOnDisposeAction);
            // Checks again after storing, because disposal may have happened in between;
            // compareAndSet takes the action back only if dispose has not already taken it, so it
            // never runs twice.
            if (this.disposed.get() && this.onDisposeAction.compareAndSet(addOnDisposeAction, null)) {
                addOnDisposeAction.invoke();
            }
        } else {
            addOnDisposeAction.invoke();
        }

    }

    @Override
    public void dispose() {
        boolean success = this.disposed.compareAndSet(false, true);
        if (success) {
            Function0<Unit> action = this.onDisposeAction.getAndSet(null);
            if (action != null) {
                action.invoke();
            }
        }

    }
}
