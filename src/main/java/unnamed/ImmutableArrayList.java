/*
 * List backed by an ArrayList. Each mutator calls ensureMutable first and then increments
 * modCount, so a list marked not mutable refuses changes, while get and size stay unguarded. EMPTY
 * is one shared empty instance, frozen when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class ImmutableArrayList<E> extends MutabilityCheckedList<E> {
    public static final ImmutableArrayList<Object> EMPTY;
    public final ArrayList list;

    static {
        ImmutableArrayList<Object> emptyList = new ImmutableArrayList<>(new ArrayList<>(10));
        EMPTY = emptyList;
        // Freezing after construction makes every mutator on EMPTY fail in ensureMutable; reads
        // still work.
        emptyList.mutable = false;
    }

    public ImmutableArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        this.modCount++;
    }

    @Override
    public final E get(int index) {
        return (E) list.get(index);
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        Object removed = list.remove(index);
        this.modCount++;
        return (E) removed;
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        Object previous = list.set(index, element);
        this.modCount++;
        return (E) previous;
    }

    @Override
    public final int size() {
        return list.size();
    }

    // Copies the items into a list of the requested capacity; a capacity below the size is rejected.
    @Override
    public final MutabilityAwareList copyWithCapacity(int capacity) {
        ArrayList items = list;
        if (capacity >= items.size()) {
            ArrayList copy = new ArrayList(capacity);
            copy.addAll(items);
            // For example, 3 items with capacity 10 give a new instance holding the same 3 items
            // with room for 10. The mutable flag of this list is not carried over to the copy.
            return new ImmutableArrayList(copy);
        }
        MultiTypeHelper.throwIllegalState();
        return null;
    }
}
