/*
 * Completion callback for one keyed task. It removes its key from the shared PendingTaskRegistry,
 * sets the caller's done flag, and marks the registry idle once no tasks remain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadCallback implements ResultListener {

    public final String key;
    public final AtomicBoolean done;

    public LoadCallback(String key, AtomicBoolean done) {
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        PendingTaskRegistry.tasks.remove(this.key);
        this.done.set(true);
        // The key is removed before this check, so the last task to finish is the one that sees
        // size 0 and sets the registry idle.
        if (PendingTaskRegistry.tasks.size() == 0) {
            PendingTaskRegistry.setIdle(true);
        }
    }
}
