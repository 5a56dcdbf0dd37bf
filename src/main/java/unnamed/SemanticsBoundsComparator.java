/*
 * Orders semantics nodes by the Rect each returns from f(). The order is larger right edge first,
 * then smaller top, then smaller bottom, then larger left.
 */
package unnamed;

import java.util.Comparator;

public final class SemanticsBoundsComparator implements Comparator {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final SemanticsBoundsComparator INSTANCE = new SemanticsBoundsComparator();

    @Override
    public final int compare(Object left, Object right) {
        androidx.compose.ui.semantics.a leftSemanticsNode = (androidx.compose.ui.semantics.a) left;
        androidx.compose.ui.semantics.a rightSemanticsNode = (androidx.compose.ui.semantics.a) right;
        Rect leftRect = leftSemanticsNode.f();
        Rect rightRect = rightSemanticsNode.f();
        // The arguments are reversed. For example, right edges 100 for left and 50 for right give
        // -1, so the 100 node sorts first.
        int rightComparison = Float.compare(rightRect.right, leftRect.right);
        if (rightComparison != 0) {
            return rightComparison;
        } else {
            int topComparison = Float.compare(leftRect.top, rightRect.top);
            if (topComparison != 0) {
                return topComparison;
            } else {
                int bottomComparison = Float.compare(leftRect.bottom, rightRect.bottom);
                // Ties on right, top and bottom fall back to the left edge, again reversed.
                return bottomComparison != 0 ? bottomComparison : Float.compare(rightRect.left, leftRect.left);
            }
        }
    }
}
