/*
 * Orders items by where their keys sit in a given key order: each key is looked up with indexOf,
 * and the two positions are compared.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator {
    public final KeyOrder keyFunction;

    public KeyComparator(KeyOrder keyOrder) {
        this.keyFunction = keyOrder;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        IndexedItem indexedItem = (IndexedItem) obj;
        Object key = indexedItem.getKey();
        KeyOrder order = this.keyFunction;
        return ComparatorUtils.compareValues(
                order.indexOf(key),
                order.indexOf(((IndexedItem) obj2).getKey()));
    }
}
