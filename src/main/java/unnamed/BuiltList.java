/*
 * Holds an immutable list of entries together with a reversed flag.
 */
package unnamed;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class BuiltList {
    public final List<ListEntry> items;
    public final boolean reversed;

    public BuiltList(ListBuilder items, boolean reversed) {
        // Throws NullPointerException on a null builder.
        items.getClass();
        this.items = items;
        this.reversed = reversed;
    }
}
