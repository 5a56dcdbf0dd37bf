/*
 * Handles list-valued fields stored at a raw offset in message objects, read and written through
 * MemoryAccess. makeImmutable swaps the field for a read-only list. mergeLists appends another
 * message's list at the same offset, first swapping in a growable list when the current one cannot
 * grow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    /**
     * Runtime class of a JDK unmodifiable wrapper; lists of this class or a subclass are treated
     * as already read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(long offset, Object message) {
        List immutable;
        List list = (List) MemoryAccess.getObject(offset, message);
        if (list instanceof ViewableList) {
            immutable = ((ViewableList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Already wrapped, so the field is left untouched rather than wrapped twice.
            return;
        } else {
            immutable = Collections.unmodifiableList(list);
        }
        MemoryAccess.putObject(offset, message, immutable);
    }

    @Override
    public final void mergeLists(long offset, Object message, Object other) {
        List source = (List) MemoryAccess.getObject(offset, other);
        int size = source.size();
        List target = (List) MemoryAccess.getObject(offset, message);
        // An empty target gets a new list sized to the source, an ExpandableList if the old one
        // was a ViewableList, otherwise an ArrayList.
        if (target.isEmpty()) {
            target = target instanceof ViewableList ? new ExpandableList(size) : new ArrayList(size);
            MemoryAccess.putObject(offset, message, target);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
            // Read-only targets are replaced by a mutable copy before appending.
            ArrayList arrayList = new ArrayList(target.size() + size);
            arrayList.addAll(target);
            MemoryAccess.putObject(offset, message, arrayList);
            target = arrayList;
        } else if (target instanceof ReadOnlyList) {
            ExpandableList expandable = new ExpandableList(target.size() + size);
            expandable.addAll((ReadOnlyList) target);
            MemoryAccess.putObject(offset, message, expandable);
            target = expandable;
        }
        int targetSize = target.size();
        int sourceSize = source.size();
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(source);
        }
        // With an empty target the source list object itself is stored, so the list made above is
        // not kept: target [] and source [a, b] leave the field holding other's list. Target [x]
        // with source [a] becomes [x, a], and an empty source leaves the target as is.
        MemoryAccess.putObject(offset, message, targetSize > 0 ? target : source);
    }
}
