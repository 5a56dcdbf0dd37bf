/*
 * Alignment-line lookups that read from each coordinator's lookahead delegate, not from the
 * coordinator itself: its position, its measure result's line map and its own line values.
 */
package unnamed;

import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.Map;

public final class LookaheadAlignmentLines extends AlignmentLines {
    public LookaheadAlignmentLines(AndroidLayoutNodeHost androidLayoutNodeHost) {
        super(androidLayoutNodeHost);
    }

    @Override
    public final long b(NodeCoordinator nodeCoordinator, long j) {
        LookaheadPlaceableNode lookaheadNode = nodeCoordinator.X0();
        long position = lookaheadNode.position;
        // Turns the packed integer position into packed float offset bits.
        long x = Float.floatToRawIntBits((int) (position >> 32));
        return OffsetHolder.offsetBy(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | x << 32, j);
    }

    @Override
    public final Map<IntPairOperation, Integer> c(NodeCoordinator nodeCoordinator) {
        LookaheadPlaceableNode lookaheadNode = nodeCoordinator.X0();
        return lookaheadNode.getMeasureResult().t();
    }

    @Override
    public final int d(NodeCoordinator nodeCoordinator, IntPairOperation intPairOperation) {
        LookaheadCapablePlaceable lookaheadCapablePlaceable = nodeCoordinator.X0();
        return lookaheadCapablePlaceable.V(intPairOperation);
    }
}
