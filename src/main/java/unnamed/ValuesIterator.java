package unnamed;

public final class ValuesIterator<K, V> extends HashArrayIterator<K, V, V> {
    @Override
    public final V next() {
        int index = this.index;
        // Each step moves two slots. For example, index 4 returns array[5] and leaves index at 6.
        this.index = index + 2;
        // Keys and values alternate; the value follows its key
        return (V) array[index + 1];
    }
}
