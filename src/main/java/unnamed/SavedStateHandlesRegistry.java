package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * Saves the states of all handles into one Bundle and restores them
 * from the registry under a single key.
 */
public final class SavedStateHandlesRegistry implements StateRegistry.StateProvider {
    public final StateRegistry owner;
    /**
     * The handle store is built from the view model store owner on the first getProvider call.
     */
    public final Lazy provider;

    public boolean restored;
    public Bundle savedBundle;

    public SavedStateHandlesRegistry(
            StateRegistry registry,
            ViewModelStoreOwner2 viewModelStoreOwner
    )
    {
        registry.getClass();
        this.owner = registry;
        this.provider = LazyKt.lazy(
                new ActionRunner3(22,
                        viewModelStoreOwner));
    }

    /**
     * Called to retrieve a new state to be written into the Bundle.
     */
    @Override
    public Bundle saveState() {
        kotlin.collections.a.c();
        Bundle res = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
        // Get the data that was previously stored in the Bundle.
        Bundle restored = savedBundle;
        // Restored entries are copied first, so live handles overwrite them by key and entries
        // without a live handle are kept.
        if (restored != null) {
            res.putAll(restored);
        }

        for (Map.Entry entry : (Set<Map.Entry>) getProvider().handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((StateHandle) entry.getValue()).handle.stateProvider.saveState();
            // Empty states are not written, so a restored entry under the same key survives.
            if (!savedState.isEmpty()) {
                key.getClass();
                res.putBundle(key, savedState);
            }
        }
        // Lets the next performRestore read from the registry again.
        this.restored = false;
        return res;
    }

    /**
     * Returns the lazily created store of the handles.
     */
    public final CacheStore getProvider() {
        return (CacheStore) this.provider.getValue();
    }

    public final void performRestore() {
        // Repeated calls do nothing until saveState clears the flag.
        if (!this.restored) {
            // Retrieve the data stored under the androidx.lifecycle.internal.SavedStateHandlesProvider key.
            Bundle restoredState = this.owner.consumeRestoredStateForKey(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider");
            kotlin.collections.a.c();
            Bundle res = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle restored = this.savedBundle;
            if (restored != null) {
                res.putAll(restored);
            }
            // Registry entries are merged last, so they win over the local bundle on equal keys.
            if (restoredState != null) {
                res.putAll(restoredState);
            }
            this.savedBundle = res;
            this.restored = true;
            // Forces the handle store to be created once the restored state is in place.
            getProvider();
        }
    }
}
