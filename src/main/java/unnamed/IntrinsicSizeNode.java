/*
 * Layout modifier node that sizes content to its minimum or maximum intrinsic width, chosen by
 * intrinsicSize. H and J both forward to the matching width measure, f2 exposes the enforce flag,
 * and e2 turns the measured width into constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.IntrinsicSizeModifier;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class IntrinsicSizeNode extends IntrinsicSizeModifier {
    public boolean enforceIntrinsicSize;
    public IntrinsicSize intrinsicSize;

    @Override
    public final int H(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasureSource measureSource, int i) {
        // Min selects measureMinWidth; any other value, null included, selects measureMaxWidth.
        return this.intrinsicSize == IntrinsicSize.Min ? measureSource.measureMinWidth(i) : measureSource.measureMaxWidth(i);
    }

    @Override
    public final int J(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasureSource measureSource, int i) {
        return this.intrinsicSize == IntrinsicSize.Min ? measureSource.measureMinWidth(i) : measureSource.measureMaxWidth(i);
    }

    @Override
    public final boolean f2() {
        return this.enforceIntrinsicSize;
    }

    @Override
    public final long e2(MeasureTarget measureTarget, long j) {
        int size;
        if (this.intrinsicSize == IntrinsicSize.Min) {
            // Any intrinsicSize other than Min, null included, takes the maximum.
            size = measureTarget.intrinsicMin(aw1.g(j));
        } else {
            size = measureTarget.intrinsicMax(aw1.g(j));
        }
        // Negative intrinsic widths are clamped to 0; for example, -5 becomes 0.
        if (size < 0) {
            size = 0;
        }
        if (size < 0) {
            LayoutPreconditions.failWith("width must be >= 0");
        }
        // The measured width fills the first two arguments and the other pair spans 0 to
        // Integer.MAX_VALUE; for example, width 120 gives create(120, 120, 0, MAX_VALUE).
        return ConstraintsFactory.create(size, size, 0, Integer.MAX_VALUE);
    }
}
