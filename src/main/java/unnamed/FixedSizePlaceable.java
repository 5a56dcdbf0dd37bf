/*
 * A placeable with a fixed size packed into one long when it is built. It returns
 * Integer.MIN_VALUE for every query to V and does nothing when i0 is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FixedSizePlaceable extends androidx.compose.ui.layout.s {
    /**
     * Example: width 3 and height 2 pack to 0x0000000300000002. Masking the height keeps a
     * negative height from filling the high bits.
     */
    public FixedSizePlaceable(int width, int height) {
        // width in the high 32 bits, height in the low 32 bits
        j0(height & 0xffffffffL | (long) width << 32);
    }

    @Override
    public final int V(IntPairOperation intrinsicMeasurable) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void i0(long position, float zIndex, Function1<? super LayerScope, Unit> layerBlock) {}
}
