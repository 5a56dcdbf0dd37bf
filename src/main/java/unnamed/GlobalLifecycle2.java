/*
 * Lifecycle that is permanently RESUMED. Any observer added is driven through create, start and
 * resume at once, and removing an observer has no effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycle2 extends Lifecycle {
    public static final GlobalLifecycle2 INSTANCE = new GlobalLifecycle2();
    public static final GlobalLifecycleOwner defaultObserver = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void a(LifecycleListener observer) {
        observer.getClass();
        // Only LifecycleCallbacks observers are accepted; any other observer is passed to
        // FunctionHub.throwObjectArgument with a message requiring DefaultLifecycleObserver.
        if (observer instanceof LifecycleCallbacks) {
            LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) observer;
            GlobalLifecycleOwner globalLifecycleOwner = defaultObserver;
            lifecycleCallbacks.onCreate(globalLifecycleOwner);
            lifecycleCallbacks.onStart(globalLifecycleOwner);
            lifecycleCallbacks.onResume(globalLifecycleOwner);
        } else {
            FunctionHub.throwObjectArgument(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
    }

    /**
     * There is nothing to undo, since no observer is stored; only the null check remains.
     */
    @Override
    public final void c(LifecycleListener observer) {
        observer.getClass();
    }

    @Override
    public final String toString() {
        return "freeze.coil.request.GlobalLifecycle";
    }
}
