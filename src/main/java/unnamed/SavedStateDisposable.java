/*
 * Disposes one saveable-state entry: if the holder still maps the key to this registry, it stores
 * that registry's current saved values under the key, or drops the key when nothing was saved.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;

import java.util.Map;

public final class SavedStateDisposable implements Disposable {
    public final SaveableStateHolderImpl holder;

    public final Object key;

    public final androidx.compose.runtime.saveable.d registry;

    public SavedStateDisposable(SaveableStateHolderImpl saveableStateHolderImpl, Object obj, androidx.compose.runtime.saveable.d registry) {
        this.holder = saveableStateHolderImpl;
        this.key = obj;
        this.registry = registry;
    }

    @Override
    public final void dispose() {
        SaveableStateHolderImpl saveableStateHolderImpl = this.holder;
        SwissHashMap swissHashMap = saveableStateHolderImpl.b;
        Object obj = this.key;
        // Identity check: a disposable whose registry was replaced for this key leaves the newer
        // state untouched.
        if (swissHashMap.lookup(obj) == this.registry) {
            Map map = saveableStateHolderImpl.a_4;
            Map saved = this.registry.d();
            if (saved.isEmpty()) {
                map.remove(obj);
            } else {
                map.put(obj, saved);
            }
        }
    }
}
