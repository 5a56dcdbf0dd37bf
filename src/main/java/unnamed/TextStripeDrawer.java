/*
 * Draws one horizontal stroke whose ends come from a Pair read from the value holder. The first
 * number sets the start and the second the end, each counted in units of startOffset plus
 * strokeWidth.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStripeDrawer implements Function1 {
    public final PlayerStateValue valueHolder;
    public final float strokeWidth;
    public final float startOffset;
    public final long color;

    public TextStripeDrawer(PlayerStateValue playerStateValue, float f, float f2, long j) {
        this.valueHolder = playerStateValue;
        this.strokeWidth = f;
        this.startOffset = f2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope2 drawScope2 = (DrawScope2) o;
        float fFloatValue = ((Number) ((Pair) this.valueHolder.getValue()).getFirst()).floatValue();
        // E.g. strokeWidth 4, startOffset 6 and pair (2, 5) give a unit of 10 and a line from (22,
        // 2) to (52, 2).
        float f = this.startOffset + this.strokeWidth;
        float f2 = ((Number) ((Pair) this.valueHolder.getValue()).getSecond()).floatValue() * f;
        // Half the stroke width shifts both ends right and sets y, so the stroke's top edge sits
        // at 0.
        float f3 = this.strokeWidth / 2.0f;
        // Offsets are packed as two raw float bit patterns: x in the high word, y in the low word
        long start = (long) Float.floatToRawIntBits(fFloatValue * f + f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
        long endX = Float.floatToRawIntBits(f2 + f3);
        long end = Float.floatToRawIntBits(f3) & 0xffffffffL | endX << 32;
        DrawScope2.drawLine(drawScope2, this.color, start, end, this.strokeWidth, 1, null, 480);
        return Unit.INSTANCE;
    }
}
