/*
 * Orders Comparable values in descending order by asking the second argument to compare itself
 * with the first.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override
    public final int compare(Object first, Object second) {
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        // These calls throw NullPointerException on null arguments before any comparison. Example:
        // compare(1, 2) runs 2.compareTo(1), which is positive, so 2 sorts first.
        left.getClass();
        right.getClass();
        return right.compareTo(left);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalComparator.INSTANCE;
    }
}
