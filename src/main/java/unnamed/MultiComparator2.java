/*
 * A Comparator whose kind picks the ordering. Kind 0 compares map entries by their String keys.
 * Kind 1 compares SortableEntry objects by sortKey in reverse. Any other kind compares
 * Resource2.Loading objects by timestamp.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class MultiComparator2 implements Comparator {

    public final int kind;

    public MultiComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return ComparatorUtils.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
            case 1:
                SortableEntry first = (SortableEntry) a;
                SortableEntry second = (SortableEntry) b;
                // The arguments are swapped, which reverses the order compareValues would give.
                return ComparatorUtils.compareValues(second.sortKey(), first.sortKey());
            default:
                Resource2.Loading a3 = (Resource2.Loading) a;
                Resource2.Loading b3 = (Resource2.Loading) b;
                return ComparatorUtils.compareValues(a3.timestamp, b3.timestamp);
        }
    }
}
