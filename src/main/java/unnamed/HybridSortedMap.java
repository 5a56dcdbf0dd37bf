/*
 * Sorted map that answers lookups by binary search over an ascending list of at most capacity
 * entries and keeps the remaining, larger keys in a TreeMap created on first need. insert and
 * removeAt keep every list key below every overflow key: insert pushes the list's last entry into
 * the overflow when the list is full, and removeAt pulls the smallest overflow entry back. get,
 * containsKey and remove try the list first, then the overflow. makeImmutable freezes the map,
 * after which each mutator fails through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Sorted map that keeps up to capacity entries in a sorted list and the rest in an overflow tree map.
public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    public static final int DEFAULT_STATE = 0;
    public boolean frozen;
    public volatile HybridEntrySet entrySetView;
    /**
     * Maximum list length; an insertion point at or past it sends the entry straight to the
     * overflow.
     */
    public final int capacity;
    public List<ComparableEntry> arrayEntries;
    /**
     * Reverse view of the overflow TreeMap, set together with it in overflowMap.
     */
    public Map<K, V> descendingOverflow;
    public Map<K, V> overflow;

    public HybridSortedMap(int capacity2) {
        this.capacity = capacity2;
        this.arrayEntries = Collections.emptyList();
        this.descendingOverflow = Collections.emptyMap();
        this.overflow = Collections.emptyMap();
    }

    // Returns the index of the key in the list, or -(insertion point + 1) if it is not there.
    public final int binarySearch(K key) {
        // Checks the last entry first, so a key larger than all others costs one compare: with
        // keys [2, 5, 9], key 12 returns -4, insertion point 3. Key 6 runs the loop (mid 1 is 5,
        // mid 2 is 9) and ends with low 2, returning -3. An empty list returns -1, insertion point
        // 0.
        int high = this.arrayEntries.size() - 1;
        if (high >= 0) {
            int comp = key.compareTo((K) this.arrayEntries.get(high).key);
            if (comp > 0) {
                return -(high + 2);
            }
            if (comp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int comp2 = key.compareTo((K) this.arrayEntries.get(mid).key);
            if (comp2 < 0) {
                high = mid - 1;
            } else if (comp2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final V insert(K key, V value) {
        checkMutable();
        // A hit only replaces the value; the result is whatever the entry's setValue returns.
        int index = binarySearch(key);
        if (index >= 0) {
            return (V) this.arrayEntries.get(index).setValue(value);
        }
        checkMutable();
        // Swaps the shared empty list for an ArrayList sized to capacity on the first new key.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList(this.capacity);
        }
        // Worked case, capacity 3 and list [2, 5, 9]: inserting 6 gives insertion point 2, so 9
        // moves to the overflow and the list becomes [2, 5, 6]; inserting 10 gives 3 and goes to
        // the overflow directly.
        int index2 = -(index + 1);
        if (index2 >= this.capacity) {
            return overflowMap().put(key, value);
        }
        // The list is full: its last entry moves to the overflow map.
        if (this.arrayEntries.size() == this.capacity) {
            ComparableEntry lastEntry = this.arrayEntries.remove(this.capacity - 1);
            overflowMap().put((K) lastEntry.key, (V) lastEntry.value);
        }
        this.arrayEntries.add(index2, new ComparableEntry(this, key, value));
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable<?> comparableKey = (Comparable) key;
        // Casts the key to Comparable, so a non-Comparable key throws ClassCastException instead
        // of returning false.
        return binarySearch((K) comparableKey) >= 0 || this.overflow.containsKey(comparableKey);
    }

    public final Map.Entry<K, V> getEntry(int index) {
        return this.arrayEntries.get(index);
    }

    public final V removeAt(int index) {
        checkMutable();
        Object removed = this.arrayEntries.remove(index).value;
        // Refill the list with the first overflow entry.
        if (!this.overflow.isEmpty()) {
            // TreeMap iterates in ascending order, so the smallest overflow key is appended; it is
            // larger than every remaining list key, which keeps the list sorted.
            Iterator<Map.Entry<K, V>> iterator = overflowMap().entrySet().iterator();
            Map.Entry<K, V> next = iterator.next();
            this.arrayEntries.add(new ComparableEntry(this, (Comparable) next.getKey(), next.getValue()));
            iterator.remove();
        }
        return (V) removed;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new HybridEntrySet(this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HybridSortedMap)) {
            return super.equals(obj);
        }
        HybridSortedMap<K, V> rhs = (HybridSortedMap) obj;
        int size = size();
        if (size != rhs.size()) {
            return false;
        }
        // Equal list sizes allow a position-by-position compare of list entries before the
        // overflow maps; different splits fall back to comparing entry sets.
        int arraySize = this.arrayEntries.size();
        if (arraySize != rhs.arrayEntries.size()) {
            return entrySet().equals(rhs.entrySet());
        }
        for (int i = 0; i < arraySize; i++) {
            if (!getEntry(i).equals(rhs.getEntry(i))) {
                return false;
            }
        }
        if (arraySize == size) {
            return true;
        }
        return this.overflow.equals(rhs.overflow);
    }

    public final Iterable<Map.Entry<K, V>> overflowEntries() {
        return this.overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) FlexibleHelper.EMPTY_ITERABLE : this.overflow.entrySet();
    }

    public final void checkMutable() {
        if (this.frozen) {
            DispatchFunction11.throwUnsupported();
        }
    }

    @Override
    public final V get(Object key) {
        Comparable<?> comparableKey = (Comparable) key;
        int index = binarySearch((K) comparableKey);
        if (index >= 0) {
            return (V) this.arrayEntries.get(index).value;
        }
        return this.overflow.get(comparableKey);
    }

    public final SortedMap<K, V> overflowMap() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap<>();
            this.descendingOverflow = ((TreeMap<K, V>) this.overflow).descendingMap();
        }
        return (SortedMap<K, V>) this.overflow;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        int size = this.arrayEntries.size();
        for (int i = 0; i < size; i++) {
            h += this.arrayEntries.get(i).hashCode();
        }
        // A map's hash code is the sum of its entry hashes, so adding the overflow's hash to the
        // list entries' sum follows that rule.
        return this.overflow.size() > 0 ? h + this.overflow.hashCode() : h;
    }

    public void makeImmutable() {
        if (!this.frozen) {
            // Only the overflow maps are wrapped; the list is left as is and this class's own list
            // changes are guarded by checkMutable.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.frozen = true;
        }
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return insert((K) (Comparable) obj, (V) obj2);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        Comparable<?> comparableKey = (Comparable) key;
        int index = binarySearch((K) comparableKey);
        if (index >= 0) {
            return removeAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparableKey);
    }

    @Override
    public final int size() {
        return this.arrayEntries.size() + this.overflow.size();
    }
}
