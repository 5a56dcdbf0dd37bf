/*
 * Adds a HashMap index from key to node on top of IterationSafeMap, so find is a hash lookup, and
 * remove drops the key from both the map and the index.
 */
package unnamed;

import java.util.HashMap;

public final class CacheMap<K, V> extends IterationSafeMap<K, V> {
    public final HashMap<K, IterationSafeMap.Node<K, V>> cache = new HashMap<>();

    @Override
    public final IterationSafeMap.Node<K, V> find(K key) {
        return this.cache.get(key);
    }

    @Override
    public final V remove(K key) {
        V value = super.remove(key);
        this.cache.remove(key);
        return value;
    }
}
