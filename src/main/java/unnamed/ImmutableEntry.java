/*
 * Pairs a key and a value as a read-only Map.Entry, with both fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntry<K, V> implements Map.Entry<K, V>, ChildIterable {
    public final K key;
    public final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final K getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final V getValue() {
        return this.value;
    }

    /**
     * Throws on every call, so an entry handed out can never be changed through setValue.
     */
    @Override // java.util.Map.Entry
    public final V setValue(V obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
