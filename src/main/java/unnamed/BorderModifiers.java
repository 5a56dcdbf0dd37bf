/*
 * Builds a one-unit-wide solid-colour border modifier, and shrinks a size that is packed as two
 * floats in one long.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class BorderModifiers {
    /**
     * Appends a border element to the given modifier, with a width of 1.0f, a SolidBrush of the
     * given colour and the given shape.
     */
    public static final Modifier border(Modifier modifier, long color, OutlineShape shape) {
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderModifierNodeElement(1.0f, brush, shape));
    }

    // The two float components are packed into the high and low 32 bits of the long.
    public static final long shrinkSize(long size, float amount) {
        float high = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float low = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
    }
}
