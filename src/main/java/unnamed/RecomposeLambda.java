/*
 * A Compose recomposition lambda that redraws StarRatingComponents.StarIcon with the captured
 * modifier and background color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final long backgroundColor;
    public final androidx.compose.ui.c modifier;

    public RecomposeLambda(androidx.compose.ui.c modifier, long backgroundColor, int flags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 7 passed through updateChangedFlags, not from a
        // stored field.
        StarRatingComponents.StarIcon(this.modifier, this.backgroundColor, (Composer) obj, NumberUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
