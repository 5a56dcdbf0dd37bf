/*
 * Repeats a call to ProductDetailsComposables.drawRatingValue with a stored rating and modifier
 * when invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingValueComposableLambda implements Function2 {
    public final androidx.compose.ui.c modifier;
    public final double rating;

    /**
     * The int argument is not stored and has no effect.
     */
    public RatingValueComposableLambda(double rating, int i, androidx.compose.ui.c modifier) {
        this.modifier = modifier;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Flags come from the constant 1, not from any captured value, and the incoming int is
        // ignored.
        int flags = NumberUtils.updateChangedFlags(1);
        ProductDetailsComposables.drawRatingValue(this.rating, flags, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
