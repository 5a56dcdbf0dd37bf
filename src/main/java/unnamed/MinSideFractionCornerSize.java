/*
 * Sizes a corner as a fixed fraction of a rectangle's shorter side, so it scales with the shape.
 * For a 200 by 100 rectangle and a fraction of 0.5, the corner is 50. Equality and hashing use
 * only the fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideFractionCornerSize implements CornerSizeSpec {
    public final float fraction;

    public MinSideFractionCornerSize(float f) {
        this.fraction = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSideFractionCornerSize)) {
            return false;
        }
        return this.fraction == ((MinSideFractionCornerSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
