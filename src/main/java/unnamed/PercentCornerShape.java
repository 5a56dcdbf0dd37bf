/*
 * Outline that covers the left part of the given size: the full height, with the width scaled by
 * percent.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PercentCornerShape implements ShapeOutlineProvider {
    public final float percent;

    public PercentCornerShape(float percent) {
        this.percent = percent;
    }

    @Override
    public final androidx.compose.ui.graphics.d createOutline(long size, LayoutDirection direction, Density density) {
        // size packs the width as float bits in the high 32 bits and the height in the low 32
        // bits. percent acts as a fraction, so a width of 200 with 0.25 gives 50.
        float f = Float.intBitsToFloat((int) (size >> 32)) * this.percent;
        float f2 = Float.intBitsToFloat((int) (size & 4294967295L));
        Rect2 rect2CreateRect = LazyDelegates.createRect(0L, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
        return new androidx.compose.ui.graphics.d.b(rect2CreateRect);
    }
}
