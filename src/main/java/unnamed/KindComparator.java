/*
 * Comparator whose ordering rule is picked by an int at construction. Kind 0 orders Pairs by the
 * top, then the bottom, of the LayoutBounds in their first element. Kind 1 orders Icons by their
 * sort value. Any other kind orders SortKeyHolders by sortKey. The shared INSTANCE uses kind 0.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.domain.model.Icon;

import java.util.Comparator;

import kotlin.Pair;

public final class KindComparator implements Comparator {

    public static final KindComparator INSTANCE = new KindComparator(0);

    public final int kind;

    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {

        switch (this.kind) {
            case 0:
                Pair pair = (Pair) a;
                Pair pair1 = (Pair) b;
                // Order by top edge, then by bottom edge
                int byTop = Float.compare(((LayoutBounds) pair.getFirst()).top, ((LayoutBounds) pair1.getFirst()).top);
                // Example: tops 10 and 10 tie, so bottoms 20 and 30 decide, giving a negative
                // result and placing the first pair before the second.
                return byTop == 0 ? Float.compare(((LayoutBounds) pair.getFirst()).bottom, ((LayoutBounds) pair1.getFirst()).bottom) : byTop;
            case 1:
                return ComparatorUtils.compare(((Icon) a).getSort(), ((Icon) b).getSort());
            default:
                // Covers kind 2 and every other value not 0 or 1.
                return ComparatorUtils.compare(((SortKeyHolder) a).sortKey, ((SortKeyHolder) b).sortKey);
        }
    }
}
