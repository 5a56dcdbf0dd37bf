/*
 * Holds a static key built from a default factory and reads the value stored under it from a
 * Composer, cast to AppTypography.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLocals2 {
    public static final MutableStateFactory localKey;

    static {
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory(5);
        localKey = new MutableStateFactory<>(defaultFactory);
    }

    public static final AppTypography getCurrentLocal(Composer composer) {
        return (AppTypography) composer.L(localKey);
    }
}
