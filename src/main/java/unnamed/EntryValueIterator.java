/*
 * Maps each element of the wrapped iterator, cast to Map.Entry, to its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {
    public EntryValueIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object map(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
