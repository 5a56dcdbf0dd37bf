/*
 * Compares items by their nullable sortKey through ComparableUtils.compareNullable, with the type
 * code choosing the item class. Type 0 takes KeyedItem, type 1 takes WeightedItem with the
 * arguments swapped, and any other code takes KeyedGroup.Entry. Mixing item classes with a type
 * throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
   public final int type;

   public SortKeyComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.type) {
         case 0:
            return ComparableUtils.compareNullable(((KeyedItem)first).sortKey, ((KeyedItem)second).sortKey);
         case 1:
            // Descending order.
            return ComparableUtils.compareNullable(((WeightedItem)second).sortKey, ((WeightedItem)first).sortKey);
         default:
            return ComparableUtils.compareNullable(((KeyedGroup.Entry)first).sortKey, ((KeyedGroup.Entry)second).sortKey);
      }
   }
}
