/*
 * Holds an executor, a fully-drawn callback, a lock and a list of pending callbacks. markReported
 * sets the reported flag, then runs and clears each pending callback while holding the lock.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRunner {

    public final Executor executor;

    public final Function0<Unit> onFullyDrawn;

    public final Object lock = new Object();

    public final ArrayList pendingCallbacks = new ArrayList();

    public boolean reported;

    public DeferredRunner(ComponentActivity.e executor, Function0 onFullyDrawn) {
        this.executor = executor;
        this.onFullyDrawn = onFullyDrawn;
    }

    public final void markReported() {
        synchronized (this.lock) {
            this.reported = true;
            // The list is cleared after the loop, so a callback queued before a call runs only
            // once for that call.
            for (Function0 callback : (ArrayList<Function0>) this.pendingCallbacks) {
                callback.invoke();
            }
            this.pendingCallbacks.clear();
        }
    }
}
