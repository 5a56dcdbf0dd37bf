/*
 * Picks the surface color to draw at a given elevation. In a dark theme (isLight() false), an
 * elevation above zero gets a translucent overlay composited over the surface. Light themes and
 * zero or negative elevations return the surface unchanged. The class holds no state besides the
 * shared instance.
 */
package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.runtime.Composer;

public final class ElevationOverlayColor implements ComposeColorProvider {

    public static final ElevationOverlayColor instance = new ElevationOverlayColor();

    @Override
    public final long colorAt(long surface, float elevation, Composer $composer, int $changed) {
        $composer.K(-1687113661);
        ThemeColors colors = (ThemeColors) $composer.L(ColorsKt.a);
        if (Float.compare(elevation, 0.0F) > 0 && !colors.isLight()) {
            $composer.K(1169017931);
            ElevationLocal overlayLocal = ElevationOverlayKt.a;
            // Overlay alpha grows logarithmically with the elevation
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            // Example: elevation 1 gives alpha (ln 2 × 4.5 + 2) / 100 ≈ 0.051, so about 5% of the
            // overlay color is laid over the surface.
            surface = ColorMath.compositeOver(ColorAlpha.withAlpha(ColorsKt.b(surface, $composer), alpha), surface);
            $composer.E();
        } else {
            $composer.K(1169156439);
            $composer.E();
        }
        $composer.E();
        return surface;
    }
}
