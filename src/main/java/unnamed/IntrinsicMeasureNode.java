/*
 * Abstract modifier node whose intrinsic-measurement overrides each forward the given size
 * straight to the matching MeasureSource method and ignore the measurable argument.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public abstract class IntrinsicMeasureNode extends androidx.compose.ui.c.c_2 implements androidx.compose.ui.node.b {
    @Override
    public final int C(LookaheadCapablePlaceable measurable, MeasureSource measureSource, int lookaheadWidth) {
        // C maps to minimum width, H to minimum height, J to maximum width and r to maximum
        // height.
        return measureSource.measureMinWidth(lookaheadWidth);
    }

    @Override
    public final int H(LookaheadCapablePlaceable measurable, MeasureSource measureSource, int lookaheadWidth) {
        return measureSource.measureMinHeight(lookaheadWidth);
    }

    @Override
    public final int J(LookaheadCapablePlaceable measurable, MeasureSource measureSource, int lookaheadWidth) {
        return measureSource.measureMaxWidth(lookaheadWidth);
    }

    @Override
    public final int r(LookaheadCapablePlaceable measurable, MeasureSource measureSource, int lookaheadWidth) {
        return measureSource.measureMaxHeight(lookaheadWidth);
    }
}
