/*
 * Converts a dp value to pixels with the Density that the composer supplies from a composition
 * local.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DpConverter {
    public static final float dpToPx(float value, Composer composer) {
        composer.K(141686460);
        float converted = ((Density) composer.L(CompositionLocalsKt.h)).toPx(value);
        composer.E();
        return converted;
    }
}
