/*
 * Applies a shimmer effect to a modifier. It uses the shimmer instance from a composition-local
 * holder and falls back to one built from the library's default theme when the holder yields null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ShimmerKt {
    public static final CachedStateHolder shimmerLocal;

    static {
        ShimmerLocalDefault shimmerLocalDefault = new ShimmerLocalDefault(2);
        shimmerLocal = new CachedStateHolder<>(shimmerLocalDefault);
    }

    public static final Modifier shimmer(Modifier modifier, Composer composer, int i) {
        ShimmerInstance shimmerTheme = (ShimmerInstance) composer.L(shimmerLocal);
        if (shimmerTheme == null) {
            // Each branch opens a group with its own key, and the E call after the if closes
            // whichever group was opened.
            composer.K(-1025095617);
            shimmerTheme = com.valentinilk.shimmer.b.a(com.valentinilk.shimmer.a.b.a, null, composer, 2);
        } else {
            composer.K(-1025096361);
        }
        composer.E();
        // Only the caller's flag bits under mask 14 are kept, and 64 is added before the flags are
        // passed on.
        return com.valentinilk.shimmer.c.a(modifier, shimmerTheme, composer, (i & 14) | 64);
    }
}
