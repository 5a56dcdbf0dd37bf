/*
 * An LruMap that caches its hash code in lastHashCode and resets the cache in each overridden
 * mutator, so the next hashCode call recomputes it.
 */
package unnamed;

public final class HashCachingMap<K, V> extends LruMap<K, V> {
    public int lastHashCode;

    @Override
    public final int hashCode() {
        // Zero means not cached, so a map whose real hash is 0 is recomputed on every call.
        if (this.lastHashCode == 0) {
            this.lastHashCode = super.hashCode();
        }
        return this.lastHashCode;
    }

    @Override
    public final void clear() {
        // The cache is reset before delegating, so no later hashCode call can return the hash from
        // before the change.
        this.lastHashCode = 0;
        super.clear();
    }

    @Override
    public final V put(K key, V value) {
        this.lastHashCode = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.lastHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int index) {
        this.lastHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public final V setValueAt(int index, V value) {
        this.lastHashCode = 0;
        return super.setValueAt(index, value);
    }
}
