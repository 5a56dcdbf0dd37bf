/*
 * Holds a flags constant of zero. Loading the class also creates a color and a padding value, and
 * both are discarded.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

public final class ComposeConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ColorFactory.fromArgb(4284900966L);
        PaddingKt.a(0.0f, 0.0f, 3);
    }
}
