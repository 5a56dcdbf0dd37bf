/*
 * Draws the scope's own content, then passes argbColor, a stroke width from toPx(1.0f) and two
 * packed points at half the height to DrawScopeDefaults.drawRectFilledDefaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgbColorDrawer implements Function1 {
    public final long argbColor;

    public ArgbColorDrawer(long argbColor) {
        this.argbColor = argbColor;
    }

    // Draws the content, then a horizontal line across the vertical centre.
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Dereferencing the argument makes a null scope fail here with NullPointerException.
        drawScope.getClass();
        // Content comes first so the line is painted on top of it.
        drawScope.drawContent();
        float strokeWidth = drawScope.toPx(1.0f);
        // The low 32 bits of packedSize hold a float's raw bits; for a height of 40 this gives
        // startY 20.
        float startY = Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) / 2.0f;
        // Same computation as startY, so both ends sit at the same height.
        float endY = Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) / 2.0f;
        // Each point packs x's float bits in the high 32 bits and y's in the low 32: start is (0,
        // startY) and end is (the float in packedSize's high bits, endY).
        DrawScopeDefaults.drawRectFilledDefaults(drawScope, this.argbColor, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(startY)) & 4294967295L), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.packedSize() >> 32)))) << 32) | (((long) Float.floatToRawIntBits(endY)) & 4294967295L), strokeWidth, 0, null, 496);
        return Unit.INSTANCE;
    }
}
