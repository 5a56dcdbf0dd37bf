/*
 * Read-only List view over a StringListStore: reads go to the store and iterators are wrapped in
 * read-only types. addItem throws, as do the add, set and remove methods inherited from
 * AbstractList.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringListView extends AbstractList implements ProtoList, RandomAccess {
    public final StringListStore list;

    public LazyStringListView(final StringListStore list) {
        this.list = list;
    }

    @Override
    public final void addItem(final zzht value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> asUnmodifiableList() {
        // Collections.unmodifiableList gives a live view, so later changes in the store's elements
        // show through it.
        return Collections.unmodifiableList(this.list.elements);
    }

    @Override
    public final ProtoList mutableCopy() {
        // Returns this same object rather than a new list.
        return this;
    }

    @Override
    public final Object get(final int n) {
        return (String)this.list.get(n);
    }

    @Override
    public final Object getRawElement(final int n) {
        // Unlike get, there is no String cast here; the element comes straight from the elements
        // list.
        return this.list.elements.get(n);
    }

    @Override
    public final Iterator<String> iterator() {
        final ReadOnlyIterator readOnlyIterator = new ReadOnlyIterator();
        readOnlyIterator.delegate = this.list.iterator();
        return readOnlyIterator;
    }

    @Override
    public final ListIterator<String> listIterator(final int n) {
        final ReadOnlyListIterator readOnlyListIterator = new ReadOnlyListIterator();
        readOnlyListIterator.delegate = this.list.listIterator(n);
        return readOnlyListIterator;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
