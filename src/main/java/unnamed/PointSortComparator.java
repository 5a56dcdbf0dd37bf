/*
 * Orders lists of PointGroups.Point by the index of each list's first point, ascending; e.g. a
 * list starting at index 3 sorts before one starting at 7. An empty list makes get(0) throw.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class PointSortComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      List firstList = (List)first;
      List secondList = (List)second;
      PointGroups.Point firstPoint = (PointGroups.Point)firstList.get(0);
      PointGroups.Point secondPoint = (PointGroups.Point)secondList.get(0);
      return Integer.compare(firstPoint.index, secondPoint.index);
   }
}
