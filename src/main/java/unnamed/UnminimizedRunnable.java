/*
 * A deferred call that passes the captured Bundle to the owner's callback onUnminimized; the
 * callback is looked up when run() executes, not when the task is built.
 */
package unnamed;

import android.os.Bundle;

public final class UnminimizedRunnable implements Runnable {
    public final ActivityDispatcher owner;
    public final Bundle state;

    public UnminimizedRunnable(ActivityDispatcher activityDispatcher, Bundle bundle) {
        this.owner = activityDispatcher;
        this.state = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.callback.onUnminimized(this.state);
    }
}
