/*
 * Exposes the keys of a hash trie map as a read-only set view: membership and size go to the map,
 * and iteration walks the trie from its root with a fresh array of eight key iterators.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K, V> extends ReadOnlySet<K> {
    public final HashTrieMap<K, V> map;

    public MapKeySet(HashTrieMap<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey((K) o);
    }

    @Override
    public final int getSize() {
        return this.map.getCount();
    }

    @Override
    public final Iterator<K> iterator() {
        MapTrieNode<K, V> root = this.map.root;
        NodeIterator[] iterators = new NodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new NodeKeyIterator<>();
        }
        return new KeySetIterator<>(root, iterators);
    }
}
