/*
 * Read-only String list view over a tink-shaded protobuf list held in list. Reads, size and
 * iteration go straight to the backing list, and every mutating path throws
 * UnsupportedOperationException, including the iterators, which are wrapped to block remove, add
 * and set.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringListView extends AbstractList<String> implements LazyStringList, RandomAccess {
    public final com.google.crypto.tink.shaded.protobuf.t list;

    public LazyStringListView(com.google.crypto.tink.shaded.protobuf.t list) {
        this.list = list;
    }

    @Override
    public final void addByteString(ByteString element) {
        // Adding is refused, matching the rest of the view's mutation paths.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int i) {
        // Returns the element from the backing list's field b as it is, without any String
        // conversion.
        return this.list.b.get(i);
    }

    @Override
    public final List<?> getUnmodifiableList() {
        // Wraps field b, so callers see later changes to the backing list but cannot modify it.
        return Collections.unmodifiableList(this.list.b);
    }

    @Override
    public final String get(int i) {
        // Goes through the backing list's own get and then casts the result to String.
        return (String) this.list.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        // The wrapper delegates traversal but throws on remove.
        StringIteratorWrapper obj = new StringIteratorWrapper();
        obj.delegate = this.list.iterator();
        return obj;
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        StringListIteratorWrapper obj = new StringListIteratorWrapper();
        obj.delegate = this.list.listIterator(i);
        return obj;
    }

    @Override
    public final LazyStringList asReadOnlyView() {
        // Already read-only, so the view returns itself instead of making a new wrapper.
        return this;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
