/*
 * Builds layout constraints whose width runs from 0 up to j2 and whose height runs from 0 up to
 * the source maximum height.
 */
package unnamed;

public final class LayoutConstraints {
    public static final long constrainSize(float f, int i, long j, boolean z) {
        int j2;
        // j2 takes the source max width only when width is bounded and either z is set or i is 2,
        // 4 or 5; otherwise it is Integer.MAX_VALUE.
        if ((z || i == 2 || i == 4 || i == 5) && ConstraintValues.hasBoundedWidth(j)) {
            j2 = ConstraintValues.getMaxWidth(j);
        } else {
            j2 = Integer.MAX_VALUE;
        }
        // When the min width differs from j2, j2 is recomputed by kotlin.ranges.f.c from ceil(f),
        // the min width and j2.
        if (ConstraintValues.getMinWidth(j) != j2) {
            j2 = kotlin.ranges.f.c(MathUtils.ceilToInt(f), ConstraintValues.getMinWidth(j), j2);
        }
        return ((ConstraintValues.Factory) null).create(0, j2, 0, ConstraintValues.getMaxHeight(j));
    }
}
