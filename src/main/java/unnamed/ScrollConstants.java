/*
 * Holds scroll physics constants: the platform scroll friction, a deceleration exponent ln 0.78 /
 * ln 0.9 ≈ 2.358, and that exponent minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelRate = (Math.log(0.78d) / Math.log(0.9d));
    public static final double decelOffset = decelRate - 1.0d;
}
