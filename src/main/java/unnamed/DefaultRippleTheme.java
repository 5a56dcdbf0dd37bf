/*
 * Supplies a composer-scoped ripple color and ripple state, both based on the base color value,
 * each inside its own group opened with K and closed with E.
 */
package unnamed;

import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.Composer;

public final class DefaultRippleTheme implements ComposerValueSource {
   public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

   @Override
   @ComposableMarker
   public final long getValue(Composer $composer) {
      $composer.K(2042140174);
      long rippleColor = ColorValue.base;
      ColorMath.luminance(rippleColor);
      $composer.E();
      return rippleColor;
   }

   @Override
   @ComposableMarker
   public final Color2 getState(Composer $composer) {
      $composer.K(-1629816343);
      // A luminance above 0.5 selects RippleThemeKt.b, and anything else selects RippleThemeKt.c.
      Color2 color = ColorMath.luminance(ColorValue.base) > 0.5 ? RippleThemeKt.b : RippleThemeKt.c;
      $composer.E();
      return color;
   }
}
