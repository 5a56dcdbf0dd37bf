/*
 * Coder subclass whose snapshot wraps its State in a ListValue.
 */
package unnamed;

import java.util.List;

public final class ListSnapshot extends TaggedCoder {
    // Always throws
    public ListSnapshot() {
        super(0);
        throw null;
    }

    @Override
    public ListValue toSnapshot() {
        // State is cast to List, so a non-list value throws ClassCastException here.
        return new ListValue((List) State);
    }

    public ListSnapshot(int i, Object o) {
        super(i, o);
    }
}
