/*
 * Produces a rounded-rectangle outline whose four corners all use half of the size's minimum
 * dimension as radius. It is stateless, so the single INSTANCE can be shared by every caller.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;

public final class PillShape implements OutlineShape {
    public static final PillShape INSTANCE = new PillShape();

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density) {
        // For a size whose minimum dimension is 40, the radius is 20, so each short side becomes a
        // full half circle.
        float radius = PackedSize.getMinDimension(size) / 2.0f;
        // Packs the same radius as both the x and y part of the corner radius
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        // The bounds start at offset zero and span the given packed size.
        FloatRect bounds = LazyDelegates.createRect(0L, size);
        return new Outline.Rounded(new RoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
    }
}
