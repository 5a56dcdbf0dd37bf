/*
 * Compose restart lambda that runs ProductDetailsSections.Separator again with the captured
 * modifier and flags when the composer invokes it with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ContentLambda6(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored changed flags before conversion; for changed 6 the
        // value handed to updateChangedFlags is 7.
        ProductDetailsSections.Separator(NumberUtils.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
