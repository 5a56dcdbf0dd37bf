/*
 * Keeps an ordered list of type-to-adapter entries and finds the adapter registered for a class or
 * for one of its supertypes.
 */
package unnamed;

import java.util.ArrayList;

public final class AdapterRegistry {
    public final ArrayList adapters = new ArrayList();

    /**
     * Scans under the instance lock in insertion order, so an earlier broader entry shadows a
     * later narrower one; returns null when no entry matches.
     */
    public final <Z> EncodeStrategyProvider<Z> findAdapter(Class<Z> cls) {
        synchronized (this) {
            int size = this.adapters.size();
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.adapters.get(i);
                if (entry.type.isAssignableFrom(cls)) {
                    return entry.adapter;
                }
            }
            return null;
        }
    }

    public static final class Entry<Z> {
        public final EncodeStrategyProvider<Z> adapter;
        public final Class<Z> type;

        public Entry(Class<Z> cls, EncodeStrategyProvider<Z> encodeStrategyProvider) {
            this.type = cls;
            this.adapter = encodeStrategyProvider;
        }
    }
}
