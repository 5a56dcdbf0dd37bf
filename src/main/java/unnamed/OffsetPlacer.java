/*
 * Function1 run as a placement block: it reads the density, constraints and placeable captured at
 * construction and computes one x and one y in pixels. It then calls scope.d with the placeable
 * and those values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the content at the given offsets; without a start or top offset it is measured from the opposite edge.
 */
public final class OffsetPlacer implements Function1 {
    public final OffsetValue startOffset;
    public final androidx.compose.ui.layout.m density;
    public final LayoutConstraints constraints;
    public final androidx.compose.ui.layout.s placeable;
    public final OffsetValue endOffset;
    public final OffsetValue topOffset;
    public final OffsetValue bottomOffset;

    public OffsetPlacer(final OffsetValue startOffset, final androidx.compose.ui.layout.m density, final LayoutConstraints constraints, final androidx.compose.ui.layout.s placeable, final OffsetValue endOffset, final OffsetValue topOffset, final OffsetValue bottomOffset) {
        this.startOffset = startOffset;
        this.density = density;
        this.constraints = constraints;
        this.placeable = placeable;
        this.endOffset = endOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(final Object p1) {
        final androidx.compose.ui.layout.s.a scope = (androidx.compose.ui.layout.s.a) p1;
        final DensityScope density = this.density;
        // These getClass() calls throw NullPointerException if density or scope is null.
        density.getClass();
        scope.getClass();
        final OffsetValue startOffset = this.startOffset;
        final LayoutConstraints constraints = this.constraints;
        final androidx.compose.ui.layout.s placeable = this.placeable;
        int intPx;
        // A start offset wins over an end offset; the end offset only counts when start is null.
        if (startOffset != null) {
            intPx = density.roundToPx(startOffset.value);
        }
        else {
            final OffsetValue endOffset = this.endOffset;
            // With max width 300, placeable.a_4 of 100 and an end offset rounding to 16 px, x is
            // 300 - 100 - 16 = 184. A null end offset counts as 0, and the result goes negative
            // when a_4 plus the offset exceeds the max width.
            intPx = LayoutConstraints.maxWidth(constraints.value) - placeable.a_4 - ((endOffset != null) ? density.roundToPx(endOffset.value) : 0);
        }
        final OffsetValue topOffset = this.topOffset;
        int min;
        if (topOffset != null) {
            min = density.roundToPx(topOffset.value);
        }
        else {
            final int maxHeight = LayoutConstraints.maxHeight(constraints.value);
            final int height = placeable.b;
            final OffsetValue bottomOffset = this.bottomOffset;
            int bottom = 0;
            if (bottomOffset != null) {
                bottom = density.roundToPx(bottomOffset.value);
            }
            // The same rule applies vertically: max height 500, height 200 and no bottom offset
            // give y = 300.
            min = maxHeight - height - bottom;
        }
        scope.d(placeable, intPx, min, 0.0f);
        return Unit.INSTANCE;
    }
}
