/*
 * Corner size that ignores the bounds it is given and returns the radius set at construction.
 * Equality and the hash both use that radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerRadius implements CornerSize {
    public final float radius;

    public FixedCornerRadius(float f) {
        this.radius = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two distinct instances are equal when both are FixedCornerRadius and their radii
            // compare equal with primitive ==.
            return (obj instanceof FixedCornerRadius) && this.radius == ((FixedCornerRadius) obj).radius;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
