/*
 * A Runnable that takes the pending callback stored under id out of the owner's pendingCallbacks
 * and completes it.
 */
package unnamed;

public final class PendingRemovalTask implements Runnable {
    public final JsBridge owner;
    public final long id;

    public PendingRemovalTask(JsBridge jsBridge, long i, boolean z) {
        this.owner = jsBridge;
        this.id = i;
    }

    @Override
    public final void run() {
        PendingCallback callback = this.owner.pendingCallbacks.remove(Long.valueOf(this.id));
        // If the entry has already been removed, nothing happens, so the callback completes at
        // most once.
        if (callback != null) {
            callback.complete();
        }
    }
}
