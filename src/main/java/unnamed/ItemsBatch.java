/*
 * Immutable holder for a batch source, an untyped item list and a count. The count is stored as
 * given and is not derived from the list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsBatch {

    public final ItemsBatchSource source;
    public final ArrayList items;
    public final int count;

    public ItemsBatch(ItemsBatchSource itemsBatchSource, ArrayList arrayList, int i) {
        this.source = itemsBatchSource;
        this.items = arrayList;
        this.count = i;
    }
}
