/*
 * Orders androidx.media3.ui.e.b values by field b from highest to lowest, then by c and then by d
 * in their natural ascending order.
 */
package unnamed;

import java.util.Comparator;

public final class TrackInfoComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        androidx.media3.ui.e.b firstInfo = (androidx.media3.ui.e.b) first;
        androidx.media3.ui.e.b secondInfo = (androidx.media3.ui.e.b) second;
        // The arguments are swapped here to make b descending.
        int compare = Integer.compare(secondInfo.b, firstInfo.b);
        if (compare != 0) {
            return compare;
        }
        int compareTo = firstInfo.c.compareTo(secondInfo.c);
        return compareTo != 0 ? compareTo : firstInfo.d.compareTo(secondInfo.d);
    }
}
