/*
 * Holds a mutable list of items with a capacity fixed at 128 by the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedEntryList {

    public final ArrayList items = new ArrayList<>();
    public final int capacity;

    public BoundedEntryList() {
        capacity = 128;
    }
}
