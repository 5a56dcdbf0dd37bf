/*
 * Tracks requests in two sets: a weak-keyed one that lets unreferenced requests be collected, and
 * a strong queuedRequests set. On cancel, a request is cleared only if one of the sets held it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {

    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap());
    public final HashSet queuedRequests = new HashSet();
    public boolean isPaused;

    public final boolean cancelRequest(Request2 request2) {
        if (request2 == null) {
            return true;
        }
        // Both removals always run, because this one happens before the combined test; a null
        // request returns true without touching either set.
        boolean removed = this.requests.remove(request2);
        // the request counts as tracked if either collection held it
        boolean isOwned = queuedRequests.remove(request2) || removed;
        if (isOwned) {
            request2.clear();
        }
        return isOwned;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        // Counts only the weak-keyed set.
        builder.append("{numRequests=");
        builder.append(this.requests.size());
        builder.append(", isPaused=");
        return MultiAdapter.appendFlagAndText("}", builder, this.isPaused);
    }
}
