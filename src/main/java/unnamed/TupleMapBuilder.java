/*
 * Adds no behavior; it binds MapNodeIterator's third type parameter to V.
 */
package unnamed;

public final class TupleMapBuilder<K, V> extends MapNodeIterator<K, V, V> {
    public TupleMapBuilder(MapTrieNode node, HashArrayIterator[] iterators) {
        super(node, iterators);
    }
}
