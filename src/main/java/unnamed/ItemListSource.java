/*
 * Abstract source that supplies a list of ListItem values through getItems.
 */
package unnamed;

import java.util.List;

public abstract class ItemListSource {

   public abstract List<ListItem> getItems();
}
