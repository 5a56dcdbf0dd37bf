/*
 * Restart lambda for a composable. It holds the arguments of one ProductPriceRow call and, when
 * invoked with a Composer, calls ProductPriceRow again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final List options;
    public final String hint;
    public final Function0 onClick;
    public final float elevation;
    /**
     * changedFlags and defaultFlags are passed along with the arguments. Only changedFlags is
     * adjusted on each call; defaultFlags goes through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeCallLambda(String title, String subtitle, List items, List options, String hint, Function0 onClick, float elevation, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.options = options;
        this.hint = hint;
        this.onClick = onClick;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Sets the lowest bit of the stored changed flags before calling updateChangedFlags, so 6
        // becomes 7 and 7 stays 7. The Integer argument is only checked for null and is otherwise
        // ignored.
        int flags = ComposerHelperKt.updateChangedFlags(this.changedFlags | 1);
        ProductPriceViewsKt.ProductPriceRow(title, subtitle, items, options, hint, onClick, elevation, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
