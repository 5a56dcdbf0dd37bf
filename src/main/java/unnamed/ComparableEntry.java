/*
 * A map entry owned by a HybridSortedMap whose key is Comparable. Entries order by key alone,
 * while equality and hashing follow the Map.Entry contract over both key and value. A write
 * through setValue first calls the owner's checkMutable, so the owning map decides whether the
 * change may happen.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public final HybridSortedMap owner;
    public Object value;

    public ComparableEntry(HybridSortedMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.key.compareTo(((ComparableEntry) obj).key);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry is accepted, so an entry from another map with an equal key and value
        // compares equal; a null key or value matches only null.
        boolean z = obj instanceof Map.Entry;
        if (!z) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Comparable comparable = this.key;
        if (comparable == null) {
            if (key != null) {
                return false;
            }
        } else if (!comparable.equals(key)) {
            return false;
        }
        Object value = entry.getValue();
        Object obj2 = this.value;
        if (obj2 == null) {
            if (value != null) {
                return false;
            }
        } else if (!obj2.equals(value)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires;
        // for example, key hash 5 and value hash 3 give 6.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        int state = HybridSortedMap.DEFAULT_STATE;
        // The check runs before the assignment, so if it rejects the change by throwing, the old
        // value is left in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        Comparable comparable = this.key;
        return comparable + "=" + this.value;
    }
}
