package unnamed;

public final class KeyIterator<K, V> extends HashArrayIterator<K, V, K> {
    @Override
    public final K next() {
        Object[] entries = this.array;
        int current = this.index;
        // Keys and values alternate, so step over the value slot.
        this.index = current + 2;
        // Keys sit at even slots with their values after them. With [k0, v0, k1, v1], index moves
        // 0 to 2, returning k0.
        return (K) entries[current];
    }
}
