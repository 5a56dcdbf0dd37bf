/*
 * Holds actions until a lifecycle host is attached, then runs them directly. While host is null,
 * addCallback queues the action in pendingCallbacks and merges any given Bundle into savedState.
 * It then hands the shared lifecycleRegistry to the subclass and asks it to create its delegate.
 * Once host is set, each new action runs at once and nothing is queued.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedList;

public abstract class BackStackEntryHost<T> {
    public final HostLifecycleRegistry lifecycleRegistry = new HostLifecycleRegistry(this);
    public LifecycleDelegate host;
    public Bundle savedState;
    public LinkedList pendingCallbacks;

    /**
     * Pops queued actions from the tail while their state is at least i, stopping at the first
     * lower one. For example, with states 1, 3, 5 and i = 3, the entries 5 and 3 are removed and 1
     * stays.
     */
    public final void removeEntriesFrom(int i) {
        while (!this.pendingCallbacks.isEmpty() && ((PendingAction) this.pendingCallbacks.getLast()).getState() >= i) {
            this.pendingCallbacks.removeLast();
        }
    }

    /**
     * The first Bundle is cloned so later merges do not touch the caller's copy, and later Bundles
     * are merged in with putAll.
     */
    public final void addCallback(Bundle bundle, PendingAction pendingAction) {
        if (this.host == null) {
            if (this.pendingCallbacks == null) {
                this.pendingCallbacks = new LinkedList<>();
            }
            this.pendingCallbacks.add(pendingAction);
            if (bundle != null) {
                Bundle bundle2 = this.savedState;
                if (bundle2 == null) {
                    this.savedState = (Bundle) bundle.clone();
                } else {
                    bundle2.putAll(bundle);
                }
            }
            // This instance must be a SupportDelegateHost, and it gets the registry before
            // createDelegate runs.
            SupportDelegateHost delegateHost = (SupportDelegateHost) this;
            delegateHost.lifecycleRegistry = this.lifecycleRegistry;
            delegateHost.createDelegate();
            return;
        }
        pendingAction.run();
    }
}
