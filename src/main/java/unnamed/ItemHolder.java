/*
 * Holds a mutable list of HolderEntry items that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList<HolderEntry> items;

    public ItemHolder() {
        this.items = new ArrayList<>();
    }
}
