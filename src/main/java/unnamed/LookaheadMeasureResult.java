package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout measure result with a fixed width and height, fixed alignment lines and a placement
 * step that runs only when asked.
 */
public final class LookaheadMeasureResult implements MeasuredLayout {
    public final int width;
    public final int height;
    public final Map<IntPairOperation, Integer> alignmentLines;
    /**
     * placeChildren passes this block the i field of the placeable.
     */
    public final Function1<androidx.compose.ui.layout.s.a, Unit> placementBlock;
    public final LookaheadCapablePlaceable placeable;

    public LookaheadMeasureResult(int i, int i2, Map map, Function1 function1, LookaheadCapablePlaceable lookaheadCapablePlaceable) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = function1;
        this.placeable = lookaheadCapablePlaceable;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
        // Placement is deferred until this call, and the block runs again on each call.
        this.placementBlock.invoke(this.placeable.i);
    }

    @Override
    public final Function1<Object, Unit> getRulers() {
        // No rulers are provided, so every caller gets null.
        return null;
    }

    @Override
    public final Map<IntPairOperation, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }
}
