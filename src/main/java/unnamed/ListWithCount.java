/*
 * Holds a copied list of items together with a count, and compares and hashes by the items alone.
 */
package unnamed;

import java.util.ArrayList;

public final class ListWithCount {
    public final ArrayList items;
    public final int count;

    public ListWithCount(ArrayList items, int i) {
        // The list is copied, so later changes to the caller's list do not show here.
        this.items = new ArrayList<>(items);
        this.count = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ListWithCount)) {
            return false;
        }
        return this.items.equals(((ListWithCount) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
