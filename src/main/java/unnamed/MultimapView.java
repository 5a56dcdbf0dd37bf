/*
 * Declares an entry test for a Double key and an Integer value, plus two views of a multimap.
 */
package unnamed;

import com.google.common.collect.AbstractMapBasedMultimap;

public interface MultimapView<K, V> {
    boolean matchesEntry(Double key, Integer value);
    com.google.common.collect.b.a values();
    AbstractMapBasedMultimap.a asMapView();
}
