/*
 * Exposes Kotlin's shared empty list instance as a public constant; the static block reads
 * CollectionDefaults.count and discards it.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class EmptyListHolder {
    public static final EmptyList EMPTY_LIST = EmptyList.a;

    static {
        int count = CollectionDefaults.count;
    }

    public EmptyListHolder() { }
}
