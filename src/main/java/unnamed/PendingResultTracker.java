/*
 * Tracks Google Play services pending results in a synchronized set with weak keys, so results
 * that are no longer referenced drop out on their own. cancelAll walks a snapshot of the set,
 * works on each result under its own lock, and removes a result only when its i flag is set
 * afterwards. CONNECTION_LOST is a shared Status with code 8, and lifecycleCallback is bound to
 * this tracker.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public final ProviderHolder2 lifecycleCallback = new ProviderHolder2(this);

    public final void cancelAll() {
        boolean z;
        Set<BasePendingResult<?>> set = this.pendingResults;
        // Copying to an array lets the loop remove entries from the set without iterating it while
        // it changes.
        BasePendingResult[] basePendingResultArr = (BasePendingResult[]) set.toArray(new BasePendingResult[0]);
        for (BasePendingResult basePendingResult : basePendingResultArr) {
            // Clears e first. Then, under the result's a_4 lock, b() is called only when no client
            // is attached or k is false.
            basePendingResult.e.set(null);
            synchronized (basePendingResult.a_4) {
                GoogleApiClient googleApiClient = (GoogleApiClient) basePendingResult.b.get();
                if (googleApiClient == null || !basePendingResult.k) {
                    basePendingResult.b();
                }
                synchronized (basePendingResult.a_4) {
                    z = basePendingResult.i;
                }
            }
            // A result whose i flag is still false stays in the set and is visited again by the
            // next cancelAll.
            if (z) {
                set.remove(basePendingResult);
            }
        }
    }
}
