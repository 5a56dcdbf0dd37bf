/*
 * Defers a resize notification: the activity id, screen id and Bundle captured at construction are
 * handed, when run, to onActivityResized on whatever the owner's b field holds at that moment.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResizeRunnable implements Runnable {
    public final oa2 owner;
    public final int activityId;
    public final int screenId;
    public final Bundle newConfig;

    public ActivityResizeRunnable(oa2 owner, int activityId, int screenId, Bundle newConfig) {
        this.owner = owner;
        this.activityId = activityId;
        this.screenId = screenId;
        this.newConfig = newConfig;
    }

    @Override
    public final void run() {
        // Reading owner.b inside run, not in the constructor, means a callback replaced on the
        // owner before the runnable executes is the one notified.
        ea2 unregisterCallback = owner.b;
        int activityId = this.activityId;
        int screenId = this.screenId;
        Bundle bundle = this.newConfig;
        unregisterCallback.onActivityResized(activityId, screenId, bundle);
    }
}
