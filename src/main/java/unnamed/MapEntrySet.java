/*
 * An entry-set view over a CountedMap. Size and clear act on the map itself, iteration goes
 * through EntryIterator, and adding entries is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends MapEntrySetBase
{
    public final CountedMap<K, V> map;
    
    public MapEntrySet(final CountedMap<K, V> map) {
        this.map = map;
    }
    
    @Override
    public final boolean add(final Object o) {
        // A non-entry argument throws ClassCastException here, before the
        // UnsupportedOperationException below.
        final Map.Entry entry = (Map.Entry)o;
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final int getSize() {
        return this.map.getSize();
    }
    
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<K, V>(this.map);
    }
}
