/*
 * A Comparator with two orderings selected by comparatorType. Type 0 compares lists of
 * DownloadSortOrder through a ComparisonStart chain. Any other value compares
 * androidx.media3.ui.e.b objects field by field with the arguments reversed.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiKeyComparator implements Comparator {
    public final int comparatorType;

    public MultiKeyComparator(int i) {
        this.comparatorType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.comparatorType;
        SelectionRules.DownloadSortOrder downloadSortOrder = null;
        switch (i) {
            case 0:
                List<SelectionRules.DownloadSortOrder> list = (List) obj;
                List<SelectionRules.DownloadSortOrder> list2 = (List) obj2;
                // Collections.max throws NoSuchElementException on an empty list, so case 0 needs
                // both lists to be non-empty.
                SelectionRules.DownloadSortOrder downloadSortOrder2 = (SelectionRules.DownloadSortOrder) Collections.max(list, new SortComparator(1));
                SelectionRules.DownloadSortOrder downloadSortOrder3 = (SelectionRules.DownloadSortOrder) Collections.max(list2, new SortComparator(1));
                // The chain is fed, in order, the compareScores result of the two
                // SortComparator(1) maxima, then the two list sizes, then each list's maximum
                // under ScoreComparator(0).
                return ComparisonStart.from(downloadSortOrder.compareScores(downloadSortOrder2, downloadSortOrder3)).compare(list.size(), list2.size()).compare((SelectionRules.DownloadSortOrder) Collections.max(list, new ScoreComparator(0)), (SelectionRules.DownloadSortOrder) Collections.max(list2, new ScoreComparator(0)), new ScoreComparator(0)).result();
            default:
                androidx.media3.ui.e.b bVar = (androidx.media3.ui.e.b) obj;
                androidx.media3.ui.e.b bVar2 = (androidx.media3.ui.e.b) obj2;
                // The arguments are swapped, so larger a values sort first. For example, a=5
                // against a=3 gives Integer.compare(3, 5) = -1, which puts the a=5 entry first.
                // Ties fall through to c and then d, also descending.
                int compare = Integer.compare(bVar2.a, bVar.a);
                if (compare != 0) {
                    return compare;
                }
                int compareTo = bVar2.c.compareTo(bVar.c);
                return compareTo == 0 ? bVar2.d.compareTo(bVar.d) : compareTo;
        }
    }
}
