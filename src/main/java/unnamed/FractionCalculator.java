package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Returns, as a Float, the share of the range's area covered by the value bounds.
 */
public final class FractionCalculator implements Function0
{
    public final boolean enabled;
    public final MutableBooleanState isEnabledState;
    public final MutableBooleanState rangeState;
    public final MutableBooleanState valueState;
    
    @Override
    public final Object invoke() {
        float n;
        // 0 when enabled is true but isEnabledState is false. When enabled is false, the state is
        // not read.
        if (this.enabled && !(boolean)this.isEnabledState.getValue()) {
            n = 0.0f;
        } else {
            // An empty range also gives 0, which keeps the division below from running.
            if (((Bounds) this.rangeState.getValue()).isEmpty()) {
                n = 0.0f;
            }
            else {
                final Bounds value = (Bounds) this.valueState.getValue();
                final float valueWidth = value.right - value.left;
                final Bounds value1 = (Bounds) this.valueState.getValue();
                final float valueArea = (value1.bottom - value1.top) * valueWidth;
                final Bounds range = (Bounds) this.rangeState.getValue();
                final float rangeWidth = range.right - range.left;
                final Bounds range1 = (Bounds) this.rangeState.getValue();
                // Example: a value of 50 x 20 = 1000 over a range of 100 x 40 = 4000 gives 0.25.
                n = valueArea / ((range1.bottom - range1.top) * rangeWidth);
            }
        }
        return n;
    }
    
    public FractionCalculator(final boolean enabled, final MutableBooleanState isEnabledState, final MutableBooleanState rangeState, final MutableBooleanState valueState) {
        this.enabled = enabled;
        this.isEnabledState = isEnabledState;
        this.rangeState = rangeState;
        this.valueState = valueState;
    }
}
