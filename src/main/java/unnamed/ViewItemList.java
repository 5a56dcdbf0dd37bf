/*
 * ItemList of ViewItem2 lists that forwards the given delegates straight to ItemList.
 */
package unnamed;

import java.util.List;

public final class ViewItemList extends ItemList<List<? extends ViewItem2>> {
   public ViewItemList(ItemDelegate[] delegates) {
      super(delegates);
   }
}
