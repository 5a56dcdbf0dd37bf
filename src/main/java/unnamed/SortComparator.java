/*
 * Orders objects in one of three ways chosen by kind. Kind 0 orders files by name in reverse, kind
 * 1 delegates to DownloadSortOrder.compareOrders, and any other kind orders cart items by
 * ascending sort key.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (kind) {
      case 0: {
         // Descending order by file name
         File file = (File) first;
         // Swapping the operands reverses String.compareTo, so "b.txt" sorts before "a.txt".
         return ((File) second).getName().compareTo(file.getName());
      }
      case 1:
         return ((DownloadSorting.DownloadSortOrder) null).compareOrders((DownloadSorting.DownloadSortOrder) first, (DownloadSorting.DownloadSortOrder) second);
      // Every kind other than 0 and 1 compares SortableItem keys in their natural ascending order.
      default: {
         CartLine.SortableItem item1 = (CartLine.SortableItem) first;
         CartLine.SortableItem item2 = (CartLine.SortableItem) second;
         return item1.getSortKey().compareTo(item2.getSortKey());
      }
      }
   }
}
