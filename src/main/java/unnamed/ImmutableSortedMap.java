/*
 * Checks the key types before the map is frozen. When the map is not yet immutable, each key in
 * the sorted entry list and in the overflow entries is cast to MetadataComparable. A key of any
 * other type throws ClassCastException before super.makeImmutable runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableSortedMap extends AbstractSortedMap {
    @Override
    public final void makeImmutable() {
        if (!this.immutable) {
            for (int i = 0; i < this.entries.size(); i++) {
                ((MetadataComparable) getEntry(i).getKey()).getClass();
            }
            for (Iterator iterator = overflowEntries().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ((MetadataComparable) entry.getKey()).getClass();
            }
        }
        super.makeImmutable();
    }

    public ImmutableSortedMap(int i) {
        super(i);
    }
}
