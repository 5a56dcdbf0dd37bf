/*
 * Computes the area of the rectangle in valueState as a fraction of the area of the rectangle in
 * rangeState, reading both from Compose state each time it is invoked. For example, a value
 * rectangle of 50×20 and a range of 100×40 give 1000 / 4000 = 0.25.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

public final class FractionCalculator implements Function0<Float>
{
    public final boolean enabled;
    public final MutableState isEnabledState;
    public final MutableState rangeState;
    public final MutableState valueState;
    
    @Override
    public final Float invoke() {
        float n;
        // The isEnabledState check applies only when enabled is true. When enabled is false, the
        // area ratio is always computed.
        if (this.enabled && !(boolean)this.isEnabledState.getValue()) {
            n = 0.0f;
        } else {
            // Compose's Rect.isEmpty is true when width or height is zero or negative. This branch
            // therefore avoids dividing by a zero range area and returns 0.
            if (((Rect) this.rangeState.getValue()).isEmpty()) {
                n = 0.0f;
            }
            else {
                final Rect value = (Rect) this.valueState.getValue();
                final float valueWidth = value.getRight() - value.getLeft();
                final Rect value1 = (Rect) this.valueState.getValue();
                final float valueArea = (value1.getBottom() - value1.getTop()) * valueWidth;
                final Rect range = (Rect) this.rangeState.getValue();
                final float rangeWidth = range.getRight() - range.getLeft();
                final Rect range1 = (Rect) this.rangeState.getValue();
                n = valueArea / ((range1.getBottom() - range1.getTop()) * rangeWidth);
            }
        }
        return n;
    }
    
    public FractionCalculator(final boolean enabled, final MutableState isEnabledState, final MutableState rangeState, final MutableState valueState) {
        this.enabled = enabled;
        this.isEnabledState = isEnabledState;
        this.rangeState = rangeState;
        this.valueState = valueState;
    }
}
