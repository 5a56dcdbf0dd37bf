/*
 * Singleton draw environment with fixed values: left-to-right layout direction, a FixedDensity
 * built from 1.0f and 1.0f, and a constant packed scale factor.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensityScope implements DrawEnvironment {
    public static final FixedDensity DENSITY;
    public static final LayoutDirection LAYOUT_DIRECTION;
    /**
     * INSTANCE is created before the static block assigns DENSITY and LAYOUT_DIRECTION. This works
     * because the getters read those fields only when they are called.
     */
    public static final DefaultDensityScope INSTANCE = new DefaultDensityScope();

    static {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        LAYOUT_DIRECTION = layoutDirection;
        DENSITY = new FixedDensity(1.0f, 1.0f);
    }

    /** Two packed NaN floats, i.e. an unspecified value. */
    @Override
    public final long getScaleFactor() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public final ScreenDensity getDensity() {
        return DENSITY;
    }
}
