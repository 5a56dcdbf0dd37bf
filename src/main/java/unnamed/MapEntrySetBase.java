/*
 * Implements contains and remove for an entry set by looking entries up in the backing map of a
 * MapEntrySet subclass, without scanning.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends CountedSet<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry) obj;
        Object v = ((MapEntrySet) this).map.get(entry.getKey());
        // A null lookup is ambiguous, so the entry matches only if its value is null and the key
        // is actually present; (k, null) is not found when k is missing.
        return v != null ? v.equals(entry.getValue()) : entry.getValue() == null && ((MapEntrySet) this).map.containsKey(entry.getKey());
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<K, V> entry = (Map.Entry) obj;
        K key = entry.getKey();
        V value = entry.getValue();
        // Map.remove(key, value) deletes only when the key currently maps to that value, so a
        // stale entry leaves the map unchanged.
        return ((MapEntrySet) this).map.remove(key, value);
    }
}
