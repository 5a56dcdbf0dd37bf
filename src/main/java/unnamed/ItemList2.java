/*
 * List extension adding listeners, an owner, indexed ListItem access and summaries.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
    void addListener(ItemListListener listener);

    ListOwner getOwner();

    ListItem getItemAt(int index);

    List<?> getSummaries();
}
