/*
 * Captures every argument of one BannerItem call so the call can be repeated later through
 * Function2.invoke, which receives a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final androidx.compose.ui.c $modifier;
    public final String $label;
    public final int $changed;
    public final boolean $enabled;
    public final int $$default;
    public final Resource $state;
    public final Function1 $onValueChange;
    public final Function1 $onDone;
    public final Function2 $content;

    public RecomposeAction(Resource state, androidx.compose.ui.c modifier, String label, boolean enabled, Function1 onValueChange, Function1 onDone, Function2 content, int defaults, int changed) {
        this.$state = state;
        this.$modifier = modifier;
        this.$label = label;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$content = content;
        this.$$default = defaults;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The Integer argument is only checked for null, where getClass() throws, and is otherwise
        // unused; only the Composer is taken from the call.
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        // $changed gets bit 0 set and goes through updateChangedFlags, which takes 4 to 5 before
        // the update. $$default is passed after it unchanged.
        int flags = NumberUtils.updateChangedFlags(this.$changed | 1);
        // Arguments reach BannerItem in constructor order, followed by the composer, the
        // recomputed flags and $$default; for example, a $changed of 6 enters updateChangedFlags
        // as 7.
        BannerItemKt.BannerItem(this.$state, this.$modifier, this.$label, this.$enabled, this.$onValueChange, this.$onDone, this.$content, composer2, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
