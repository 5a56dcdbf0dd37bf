/*
 * Keeps a resources cache in step with the device configuration. On a configuration change it
 * drops entries that have been collected or that the change makes stale, then stores the new
 * configuration. On low memory, and on a trim request of any level, it empties the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ResourcesCacheCallbacks implements ComponentCallbacks2 {
    public final Configuration lastConfig;
    public final ResourcesCache cache;

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration configuration = this.lastConfig;
        // updateFrom merges the new values into lastConfig and returns the mask of changed fields,
        // which the loop uses. setTo then makes lastConfig an exact copy of newConfig, including
        // values that updateFrom does not copy.
        int changes = configuration.updateFrom(newConfig);
        Iterator<Map.Entry<ResourcesCache.ResourceKey, WeakReference<ResourcesCache.ResourceEntry>>> iterator = this.cache.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            ResourcesCache.ResourceEntry resourceEntry = iterator.next().getValue().get();
            // An entry is removed when its weak reference has been cleared, or when
            // needNewResources finds that the changed fields matter to the entry's configChanges
            // mask.
            if (resourceEntry == null || Configuration.needNewResources(changes, resourceEntry.configChanges)) {
                iterator.remove();
            }
        }
        configuration.setTo(newConfig);
    }

    @Override // android.content.ComponentCallbacks
    @Sensitive
    public final void onLowMemory() {
        this.cache.entries.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // The level argument is ignored, so even the mildest trim clears every entry.
        this.cache.entries.clear();
    }

    public ResourcesCacheCallbacks(Configuration lastConfig, ResourcesCache cache) {
        this.lastConfig = lastConfig;
        this.cache = cache;
    }
}
