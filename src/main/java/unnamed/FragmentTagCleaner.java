/*
 * Reacts to a fragment event by dropping that fragment's tag from the shared FragmentTagTracker,
 * both from its tracked-tag set and from its tag-entry map.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentTagCleaner implements FragmentLifecycleListener {
    public final FragmentTagTracker tracker;

    public FragmentTagCleaner(FragmentTagTracker tracker) {
        this.tracker = tracker;
    }

    @Override // unnamed.FragmentLifecycleListener
    public final void onFragmentEvent(FragmentManager fragmentManager, Fragment fragment) {
        // Throws NullPointerException when the manager is null.
        fragmentManager.getClass();
        FragmentTagTracker tracker = this.tracker;
        LinkedHashSet linkedHashSet = tracker.trackedTags;
        String ref = fragment.getTag();
        MapUtils.asMutableCollection(linkedHashSet);
        // The tracker's lifecycleObserver is passed to the lifecycle's a() only when the tag was
        // still tracked; remove returns false for an untracked or already removed tag, so repeated
        // events do this at most once per tracking.
        if (linkedHashSet.remove(ref)) {
            fragment.getLifecycle().a(tracker.lifecycleObserver);
        }
        LinkedHashMap tagEntries = tracker.tagEntries;
        String fragmentTagString = fragment.getTag();
        // The map entry goes whether or not the tag was tracked; a null tag is accepted by both
        // LinkedHashSet and LinkedHashMap removal.
        MapUtils.asMutableMap(tagEntries).remove(fragmentTagString);
    }
}
